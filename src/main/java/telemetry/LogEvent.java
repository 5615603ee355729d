/*
 * Mutable fields of one sent event; each starts as null or zero until a caller assigns it.
 */
package telemetry;

/** One event as it is sent. */
public class LogEvent {
    public String appId;
    public String appVersion;
    public TagList languages;
    public Boolean enabled;
    public String sessionVersion;
    public String eventName;
    public String sdkVersion;
    public int priority;
    public int logLevel;
}
