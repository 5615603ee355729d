/*
 * Immutable value of a library name, an enableFirelog flag and a firelogEventType; equals compares
 * all three, hashCode mixes the same three, and toString prints them.
 */
package ml.logging;

/** Logging options for an ML Kit library. */
final public class LoggingOptions {
  public final int firelogEventType;
  public final String libraryName;
  public final boolean enableFirelog;

  /**
   * No argument is checked, yet equals and hashCode call methods on libraryName, so it must be
   * non-null.
   */
  public LoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType) {
    this.libraryName = libraryName;
    this.enableFirelog = enableFirelog;
    this.firelogEventType = firelogEventType;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof LoggingOptions) {
      LoggingOptions that = (LoggingOptions) obj;
      return this.libraryName.equals(that.libraryName) && this.enableFirelog == that.enableFirelog && this.firelogEventType == that.firelogEventType;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Each step XORs in one field and multiplies by 1000003 with int wraparound; the flag
    // contributes Boolean's hash values, 1231 for true and 1237 for false, so objects equal under
    // equals hash alike.
    return ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ (this.enableFirelog ? 1231 : 1237)) * 1000003) ^ this.firelogEventType;
  }

  @Override
  public String toString() {
    return "MLKitLoggingOptions{libraryName=" + this.libraryName +
        ", enableFirelog=" + this.enableFirelog +
        ", firelogEventType=" + this.firelogEventType + "}";
  }
}
