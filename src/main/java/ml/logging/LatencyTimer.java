package ml.logging;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;

// Latency timer that tracks the min and max latency of a code block, in microseconds.
public class LatencyTimer implements Closeable {

  public static final HashMap registry = new HashMap<>();

  public int count;
  public long startTime;
  public long lastTime;
  public long minValue;
  public long maxValue;

  /**
   * Initializes a [LatencyTimer]. Initial min and max values are set to the maximum and minimum
   * values for an int respectively, so they will properly update the first time they are
   * compared. Start time is 0 until [start] is called.
   */
  public LatencyTimer(String tag) {
    count = 0;
    minValue = Integer.MAX_VALUE;
    maxValue = Integer.MIN_VALUE;
    startTime = 0;
    lastTime = 0;
  }

  /** Marks the start time, in microseconds. */
  public void start() {
    // elapsedRealtimeNanos keeps counting through deep sleep and ignores wall-clock changes;
    // dividing by 1000 gives microseconds.
    startTime = SystemClock.elapsedRealtimeNanos() / 1000L;
  }

  public void record(long value) {
    long currentTime = SystemClock.elapsedRealtimeNanos() / 1000L;
    // A lastTime of 0 means nothing has been recorded yet; 1000 * 1000 microseconds is one second.
    if (lastTime != 0 && currentTime - lastTime >= 1000 * 1000) {
      // Reset the stats after 1s gap.
      count = 0;
      startTime = 0;
      minValue = Integer.MAX_VALUE;
      maxValue = Integer.MIN_VALUE;
    }
    lastTime = currentTime;
    count++;
    minValue = Math.min(minValue, value);
    maxValue = Math.max(maxValue, value);
    if (count % 50 == 0) {
      TimerLog.dump();
    }

    // Runs after the dump check, so the 500th record is dumped before the stats clear.
    if (count % 500 == 0) {
      // Reset the stats every 500 frames.
      count = 0;
      startTime = 0;
      minValue = Integer.MAX_VALUE;
      maxValue = Integer.MIN_VALUE;
    }
  }

  @Override
  public void close() {
    if (startTime == 0) {
      throw new IllegalStateException("Did you forget to call start()?");
    }
    recordElapsed(startTime);
  }

  public void recordElapsed(long startTime) {
    // Example: a start at 2,000,000 and a call at 2,003,500 microseconds records 3,500.
    record((SystemClock.elapsedRealtimeNanos() / 1_000L) - startTime);
  }
}
