package ml.logging;

import android.util.Log;

import java.util.Locale;
import java.util.Map;

/** Writes the stats of each timer in LatencyTimer.registry to the log. */
public final class TimerLog {

  public static void dump() {
    for (Object entry : LatencyTimer.registry.entrySet()) {
      Map.Entry named = (Map.Entry) entry;
      LatencyTimer timer = (LatencyTimer) named.getValue();
      Log.i("LatencyTimer", String.format(Locale.US, "%s: count %d, min %d us, max %d us",
          named.getKey(), timer.count, timer.minValue, timer.maxValue));
    }
  }
}
