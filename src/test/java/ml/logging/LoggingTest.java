/*
 * Checks the timing and logging helpers: LatencyTimer's statistics, its periodic reset and dump to
 * the log, the inert NoOpTimer, LoggingOptions value equality, and the listed encoders. Each
 * encoder must be a singleton of its own class that rejects bad arguments. LatencyTimer's registry
 * is static and decides which timers dump, so it is cleared after every test. Time moves through
 * Robolectric's shadow clock, not by sleeping.
 */
package ml.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import P4.d_2;
import P4.e_2;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class LoggingTest {

  @After
  public void clearRegistry() {
    LatencyTimer.registry.clear();
  }

  private static void advanceMillis(long millis) {
    ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
  }

  private static void assertStats(LatencyTimer timer, int count, long min, long max) {
    assertEquals(count, timer.count);
    assertEquals(min, timer.minValue);
    assertEquals(max, timer.maxValue);
  }

  @Test
  public void latencyTimerRecordsDumpsAndResets() {
    LatencyTimer timer = new LatencyTimer("decode");
    // Closing with no pending start fails. The next start is consumed by close, which records 3 ms
    // as 3000 microseconds.
    assertThrows(IllegalStateException.class, timer::close);
    timer.start();
    advanceMillis(3);
    timer.close();
    assertStats(timer, 1, 3000, 3000);
    timer.record(1000);
    timer.record(5000);
    assertStats(timer, 3, 1000, 5000);
    // After 999 ms the stats still accumulate (count 4). After a further 1000 ms the old window is
    // dropped and the value 7 starts a new one.
    advanceMillis(999);
    timer.record(2000);
    assertStats(timer, 4, 1000, 5000);
    advanceMillis(1000);
    timer.record(7);
    assertStats(timer, 1, 7, 7);

    // Registered timers dump every 50 records. The earlier 7 plus values 2 to 50 make 50, logged
    // with min 2 and max 50. Values 51 to 500 add nine more dumps, ten in all, and each dump
    // resets the stats to the empty sentinels.
    LatencyTimer.registry.put("decode", timer);
    ShadowLog.clear();
    for (int i = 2; i <= 50; i++) {
      timer.record(i);
    }
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("LatencyTimer");
    assertEquals(1, logs.size());
    assertEquals("decode: count 50, min 2 us, max 50 us", logs.get(0).msg);
    for (int i = 51; i <= 500; i++) {
      timer.record(i);
    }
    assertEquals(10, ShadowLog.getLogsForTag("LatencyTimer").size());
    assertStats(timer, 0, Integer.MAX_VALUE, Integer.MIN_VALUE);
    // Close fails again because the earlier close consumed the only start.
    assertThrows(IllegalStateException.class, timer::close);
  }

  @Test
  public void noOpTimerChangesNothing() {
    // Unlike LatencyTimer, close without start does not throw, and no recording or timing call
    // changes any field.
    NoOpTimer timer = NoOpTimer.INSTANCE;
    timer.close();
    timer.start();
    timer.record(5);
    timer.recordElapsed(1);
    timer.close();
    assertStats(timer, 0, Integer.MAX_VALUE, Integer.MIN_VALUE);
    assertEquals(0, timer.startTime);
    assertEquals(0, timer.lastTime);
  }

  @Test
  public void loggingOptionsCompareByAllThreeValues() {
    LoggingOptions options = new LoggingOptions("vision", true, 3);
    LoggingOptions same = new LoggingOptions("vision", true, 3);
    assertEquals(options, same);
    assertEquals(options.hashCode(), same.hashCode());
    assertNotEquals(options, new LoggingOptions("face", true, 3));
    assertNotEquals(options, new LoggingOptions("vision", false, 3));
    assertNotEquals(options, new LoggingOptions("vision", true, 4));
    // toString lists all three compared values, so options that differ in any one of them also
    // print differently.
    assertEquals("MLKitLoggingOptions{libraryName=vision, enableFirelog=true, firelogEventType=3}",
        options.toString());
  }

  @Test
  public void everyEncoderInitialisesAndChecksItsArguments() throws Exception {
    e_2 context = new e_2() {};
    String[] names = ("CallingSource ColdCall DetectedFaces DetectorErrorCodeAlt DetectorErrorCode"
        + " DetectorOptionsDuration ErrorCode ErrorCodeSimple ErrorDuration ErrorOptions"
        + " FaceMeshUseCase IdentifyLanguage ImageInfoOptions ImageType InitializationErrors"
        + " LabelConfidence LogEventCount LogEventStats MaxLabels ModelInitialization ModelType"
        + " OptionsDuration OptionsErrorCode OptionsError OptionsImage OptionsImageInfoAlt"
        + " OptionsImageInfo OptionsType SupportedFormats TypeDims UseCases").split(" ");
    // The count guards against a name silently dropping out of the list.
    assertEquals(31, names.length);
    for (String name : names) {
      Class<?> type = Class.forName("ml.logging." + name + "Encoder");
      // Each encoder must expose a static INSTANCE whose class is exactly its own.
      d_2 encoder = (d_2) type.getField("INSTANCE").get(null);
      assertSame(type, encoder.getClass());
      // A null first argument must fail with NullPointerException even when the second argument
      // has the wrong type. A non-null first argument with a wrong-typed second fails with
      // ClassCastException. An empty anonymous instance of the right type still fails with
      // NullPointerException.
      assertThrows(NullPointerException.class, () -> encoder.a(null, "not a context"));
      assertThrows(ClassCastException.class, () -> encoder.a(1, "not a context"));
      assertThrows(NullPointerException.class, () -> encoder.a(1, context));
    }
  }
}
