package ml.logging;

/**
 * This class does nothing when [start], [record], [close] or [recordElapsed] are called. Its
 * other functionality is inherited from [LatencyTimer].
 */
public final class NoOpTimer extends LatencyTimer {

  /**
   * Shared instance; the tag is not kept, since the LatencyTimer constructor ignores it.
   */
  public static final NoOpTimer INSTANCE = new NoOpTimer("unusedTag");

  /** Does nothing. */
  @Override
  public void start() {}

  /** Does nothing. */
  @Override
  public void record(long latency) {}

  /** Does nothing because this timer performs no action. */
  @Override
  public void close() {}

  /**
   * Overridden too, so no clock read or stats update happens.
   */
  @Override
  public void recordElapsed(long startTime) {}

  public NoOpTimer(String tag) {
    super(tag);
  }
}
