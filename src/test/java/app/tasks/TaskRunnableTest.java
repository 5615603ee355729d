/*
 * Drives TaskRunnable through each of its task kinds under Robolectric, one test per kind or group
 * of kinds. Each task is built with one of two constructor shapes: arguments followed by the kind,
 * or arguments in another order followed by the kind and a trailing 0. The fakes for the
 * measurement service, host, result channel and menu all append what they receive to the shared
 * seen list. Each test then asserts on that list's order and content, on logs read through
 * lastLog, and on fields of the objects it passed in. setUp gives every test a fresh client with
 * no service, so tests cover the disconnected path before assigning the fake service.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.RemoteException;
import android.view.MenuItem;
import channels.Result;
import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzig;
import events.EventRecord;
import java.io.File;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import measurement.*;
import menus.QuietMenu;
import messaging.ErrorForwarder;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import payload.EventPayload;
import popup.SubmenuHover;
import records.ReportRecord;
import reporting.*;
import rpc.CallHeaders;
import rpc.CallStatus;
import sqlite.DatabaseWorker;
import sqlite.OpenDatabase;
import telemetry.*;
import transport.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * Shared record of every call the fakes receive, in call order; JUnit builds a new test
     * instance per test method, so each test starts with an empty list.
     */
    final List<Object> seen = new ArrayList<>();
    final CascadingPopup popup = new CascadingPopup();
    /**
     * Records each byte answer as a String, or null when the answer itself is null, so tests
     * compare decoded text.
     */
    final a0_2 receiver = bytes -> seen.add(bytes == null ? null : new String(bytes));
    /**
     * Turns callbacks into strings such as "success null" or "E1 bad 7", so the order of outcomes
     * can be checked as one string.
     */
    final Result result = new Result() {
        public void success(Object value) { seen.add("success " + value); }
        public void error(String code, String message, Object details) { seen.add(code + " " + message + " " + details); }
    };
    /**
     * Answers are the request text as bytes; any request whose text contains "broken" throws
     * RemoteException instead, which tests use to reach failure paths through an app id.
     */
    final MeasurementBinder service = new MeasurementBinder() {
        // An app id containing "broken" fails before anything is recorded; otherwise the app and
        // options are recorded and two fixed batch names are handed back.
        public void getUploadBatches(AppInfo app, BatchOptions options, ResultCallback callback) throws RemoteException {
            check(app.appId);
            seen.addAll(List.of(app, options));
            callback.onBatches(List.of("b1", "b2"));
        }
        public byte[] bundleEvent(EventParcel event, String appId) throws RemoteException {
            return check(event.name + "@" + appId);
        }
        public byte[] getProperty(AppInfo app, String origin, String name) throws RemoteException {
            return check(app.appId + " " + origin + " " + name);
        }
        byte[] check(String answer) throws RemoteException {
            if (answer.contains("broken")) throw new RemoteException();
            return answer.getBytes();
        }
    };
    /**
     * Replaced in setUp before each test; the host returns this field at call time, so it always
     * hands out the current test's client.
     */
    ServiceClient client;
    final MeasurementHost host = new MeasurementHost() {
        public EventFactory eventFactory() { return new EventFactory(); }
        // Adds the app id and then the event, so kind9 finds its events at odd indexes of seen.
        public void logEvent(EventParcel event, String appId) { seen.addAll(List.of(appId, event)); }
        public ServiceClient serviceClient() { return client; }
    };

    @Before
    public void setUp() {
        // Language tags are cached in static fields; clearing them makes each test build tags from
        // the locales it sets, not from an earlier test's.
        EventLogger.cachedLanguages = null;
        ReportLogger.cachedLanguages = null;
        // A fresh client starts without a service, so tasks treat it as not connected until a test
        // assigns client.service.
        client = new ServiceClient(RuntimeEnvironment.getApplication(), new AppInfo("app"));
        client.workerThread = Thread.currentThread();
        client.initialized = true;
    }

    /**
     * Records each close together with the popup's shouldCloseImmediately flag at that moment, and
     * each performed item with its presenter and flags.
     */
    class TestMenu extends QuietMenu {
        MenuItem performed;
        TestMenu() { super(null, null); }
        public void close(boolean all) { seen.add("close " + all + " " + popup.shouldCloseImmediately); }
        public boolean performItemAction(MenuItem item, Object presenter, int flags) {
            performed = item;
            return seen.add("perform " + presenter + " " + flags);
        }
    }

    /**
     * isEnabled answers enabled and every other method answers hasSubMenu, so only
     * boolean-returning methods may be called on this item.
     */
    static MenuItem item(boolean enabled, boolean hasSubMenu) {
        return (MenuItem) Proxy.newProxyInstance(MenuItem.class.getClassLoader(), new Class<?>[] {MenuItem.class},
                (proxy, method, args) -> method.getName().equals("isEnabled") ? enabled : hasSubMenu);
    }

    static void locales(String tags) {
        Resources.getSystem().getConfiguration().setLocales(LocaleList.forLanguageTags(tags));
    }

    /**
     * Lists nine event fields in a fixed order so that a whole event can be compared as one
     * string.
     */
    static String describe(LogEvent e) {
        return Arrays.asList(e.appId, e.appVersion, e.languages, e.enabled, e.sessionVersion, e.eventName, e.sdkVersion, e.priority, e.logLevel).toString();
    }

    /**
     * Gives the newest log for the tag as its numeric priority and message, e.g. "6 ..." for an
     * error and "5 ..." for a warning.
     */
    static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        ShadowLog.LogItem item = logs.get(logs.size() - 1);
        return item.type + " " + item.msg;
    }

    @Test
    public void kind0ClosesPopupMenuAndOpensOnlyEnabledSubmenus() {
        TestMenu menu = new TestMenu();
        MenuItem opens = item(true, true);
        for (MenuItem item : new MenuItem[] {opens, item(false, true), item(true, false)}) {
            new TaskRunnable(new SubmenuHover(popup), new MenuPopupInfo(menu), item, menu, 0).run();
        }
        new TaskRunnable(null, opens, menu, new SubmenuHover(popup), 0, 0).run();
        // Four runs give three closes and two performs. Every run given a MenuPopupInfo closes
        // first while shouldCloseImmediately is true. Only the enabled item with a submenu is
        // performed, with a null presenter and flags 4. The final run, with a null info, performs
        // without closing, and the flag is false again afterwards.
        assertEquals("[close false true, perform null 4, close false true, close false true, perform null 4]", seen.toString());
        assertSame(opens, menu.performed);
        assertFalse(popup.shouldCloseImmediately);
    }

    @Test
    public void kind1SendsEventOnceBuildingLanguageTags() {
        // After the first pass the locale becomes ja, yet every later event still carries these
        // three tags because the first build is cached.
        locales("en-US,fr-FR,de");
        EventKind kind = new EventKind();
        // Only a session with a non-empty version reports it; a null session, a null version and
        // an empty version all give "NA".
        Object[] sessions = {new SessionInfo("2.1"), null, new SessionInfo(null), new SessionInfo("")};
        for (Object session : sessions) {
            // The optional SDK version is used when present (9.9 on the first pass); otherwise the
            // supplier's 8.0 is used.
            EventLogger logger = new EventLogger("app", "1.0", Optional.ofNullable(session == sessions[0] ? "9.9" : null), () -> "8.0", 3, seen::add);
            EventRecord record = new EventRecord(new EventPayload(session));
            new TaskRunnable("open", logger, record, kind, 1).run();
            assertSame(kind, ((EventPayload) record.payload).kind);
            // The constructor's 3 shows up as the last field, while 10 comes from the task itself.
            assertEquals("[app, 1.0, [en-US, fr-FR, de], true, " + (session == sessions[0] ? "2.1, open, 9.9" : "NA, open, 8.0") + ", 10, 3]", describe(record.event));
            assertSame(record, seen.get(seen.size() - 1));
            locales("ja");
        }
    }

    @Test
    public void kind2SendsReportWithEveryLanguageTag() {
        String[] tags = {"en", "fr", "de", "it", "es", "ja", "ko", "pt"};
        ReportKind kind = new ReportKind();
        Object[] sessions = {new ReportSession("2.1"), null, new ReportSession(""), new ReportSession(null)};
        int[] counts = {5, 8, 0, 1};
        for (int i = 0; i < 4; i++) {
            // Passes use 5, 8, 0 and 1 tags. The cache is cleared before the first three passes
            // only, so the fourth pass, with the locale now holding en, reuses the third pass's
            // empty result and reports no tags.
            locales(String.join(",", Arrays.copyOf(tags, counts[i])));
            if (i < 3) ReportLogger.cachedLanguages = null;
            ReportLogger logger = new ReportLogger("app", "1.0", Optional.ofNullable(i == 0 ? "9.9" : null), () -> "8.0", 3, seen::add);
            ReportRecord record = new ReportRecord(new ReportPayload(sessions[i]));
            new TaskRunnable(logger, record, kind, "open", 2, 0).run();
            assertSame(kind, ((ReportPayload) record.payload).kind);
            assertEquals("[app, 1.0, " + Arrays.asList(Arrays.copyOf(tags, i < 2 ? counts[i] : 0)) + ", true, " + (i == 0 ? "2.1, open, 9.9" : "NA, open, 8.0") + ", 10, 3]", describe(record.event));
            // Each run sends exactly one record, so run i's record sits at index i.
            assertSame(record, seen.get(i));
        }
        // An empty locale list is cached as the shared TagArray.EMPTY instance.
        assertSame(TagArray.EMPTY, ReportLogger.cachedLanguages);
    }

    @Test
    public void kinds3And4StoreBundlesAndAnswerBatchesPerApp() {
        zzig binder = new zzig();
        Bundle first = new Bundle(), second = new Bundle(), other = new Bundle();
        // Kind 4 appends a bundle under its app id in insertion order, whichever constructor shape
        // is used.
        new TaskRunnable(new AppInfo("a"), binder, first, "a", 4).run();
        new TaskRunnable(binder, second, "a", new AppInfo("a"), 4, 0).run();
        new TaskRunnable(new AppInfo("b"), binder, other, "b", 4).run();
        // Kind 3 hands the callback the stored bundles for an app, or an empty list for an app
        // that was never stored.
        for (String app : new String[] {"a", "b", "unknown"}) {
            new TaskRunnable((ResultCallback) seen::add, binder, app, new BatchOptions(), 3).run();
        }
        assertEquals(List.of(List.of(first, second), List.of(other), List.of()), seen);
    }

    @Test
    public void kind5BundlesOnlyWithRecentPlayServices() {
        AppMeasurementDynamiteService measurement = new AppMeasurementDynamiteService(host);
        client.service = service;
        EventParcel event = new EventParcel("open", new Bundle(), "app", 1);
        // The first pass installs no package; the next two install versions just below and exactly
        // at the boundary. Only the last pass bundles, while the earlier two deliver empty bytes
        // and leave a warning.
        for (long version : new long[] {0, 12450999, 12451000}) {
            if (version > 0) {
                PackageInfo info = new PackageInfo();
                info.packageName = "com.google.android.gms";
                info.setLongVersionCode(version);
                shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
            }
            new TaskRunnable(measurement, receiver, event, "app", 5).run();
        }
        assertEquals(Arrays.asList("", "", "open@app"), seen);
        assertEquals("5 Not bundling data. Service unavailable or out of date", lastLog("Measurement"));
    }

    @Test
    public void kind6AnswersPropertyQueryEvenWhenNotConnected() {
        AppMeasurementDynamiteService measurement = new AppMeasurementDynamiteService(host);
        // Even with no service set, the receiver is still called, with null.
        new TaskRunnable(receiver, "auto", "color", measurement, 6, 0).run();
        client.service = service;
        new TaskRunnable(measurement, receiver, "auto", "color", 6).run();
        // Both answers begin with "app" whatever the origin, so the app id comes from the client's
        // AppInfo.
        new TaskRunnable(measurement, receiver, "app", "size", 6).run();
        assertEquals(Arrays.asList(null, "app auto color", "app app size"), seen);
    }

    @Test
    public void kind7RequestsUploadBatchesIntoReference() throws Exception {
        AtomicReference<Object> reference = new AtomicReference<>();
        AppInfo app = new AppInfo("app");
        BatchOptions options = new BatchOptions();
        // Without a service the task logs an error instead of calling the service.
        new TaskRunnable(options, client, reference, app, 7).run();
        assertEquals("6 [sgtm] Failed to get upload batches; not connected to service", lastLog("Measurement"));
        client.service = service;
        new TaskRunnable(client, reference, app, options, 7, 0).run();
        assertEquals(List.of(app, options), seen);
        assertEquals(List.of("b1", "b2"), reference.get());
        // The failing call must still notify waiters on the reference's monitor. Spinning until
        // the thread is WAITING keeps the notify from arriving before wait begins. The 5 s join
        // bound stops a missed notify from hanging the test.
        Thread waiter = new Thread(() -> {
            synchronized (reference) {
                try {
                    reference.wait();
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        });
        waiter.start();
        while (waiter.getState() != Thread.State.WAITING) Thread.yield();
        // The "broken" app id makes the fake throw RemoteException, which is logged as an error.
        new TaskRunnable(options, client, reference, new AppInfo("broken"), 7).run();
        waiter.join(5000);
        assertFalse(waiter.isAlive());
        assertTrue(lastLog("Measurement").startsWith("6 [sgtm] Failed to get upload batches; remote exception"));
    }

    @Test
    public void kind8AnswersBundledBytesOrNull() {
        EventParcel event = new EventParcel("open", null, "app", 1);
        // Null is delivered both when no service is set and when the service throws; only the
        // middle call gets bytes.
        new TaskRunnable(client, event, "app", receiver, 8).run();
        client.service = service;
        new TaskRunnable(event, "app", receiver, client, 8, 0).run();
        new TaskRunnable(client, event, "broken", receiver, 8).run();
        assertEquals(Arrays.asList(null, "open@app", null), seen);
    }

    @Test
    public void kind9LogsAutoEventTimedWhenRun() throws Exception {
        Bundle params = new Bundle();
        // The task is built 50 ms before it runs, and the timestamp bounds prove the event time is
        // taken at run, not at construction.
        TaskRunnable task = new TaskRunnable(new HostHolder(host), "app", "open", params, 9);
        Thread.sleep(50);
        long before = System.currentTimeMillis();
        task.run();
        new TaskRunnable("other", "close", null, new HostHolder(host), 9, 0).run();
        // Both events get origin auto, and null params pass through unchanged.
        EventParcel open = (EventParcel) seen.get(1), close = (EventParcel) seen.get(3);
        assertEquals("[app, open, " + params + ", auto, other, close, null, auto]",
                Arrays.asList(seen.get(0), open.name, open.params, open.origin, seen.get(2), close.name, close.params, close.origin).toString());
        assertTrue(open.timestamp >= before && open.timestamp <= System.currentTimeMillis());
    }

    @Test
    public void kind10ForwardsErrors() {
        // The third argument becomes the error details, null included.
        new TaskRunnable(new ErrorForwarder(result), "E1", "bad", 7, 10).run();
        new TaskRunnable("E2", "worse", null, new ErrorForwarder(result), 10, 0).run();
        assertEquals("[E1 bad 7, E2 worse null]", seen.toString());
    }

    @Test
    public void kind11ClosesAndDeletesDatabaseThenSucceeds() throws Exception {
        File open = File.createTempFile("open", ".db"), closed = File.createTempFile("closed", ".db");
        SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(open, null);
        SQLiteDatabase.openOrCreateDatabase(closed, null).close();
        // Kind 11 reports success every time. An open database is closed and its file deleted. A
        // null database with a closed file's path only deletes the file. Null arguments log a
        // NullPointerException under Sqflite, yet still succeed.
        new TaskRunnable(new DatabaseWorker(), new OpenDatabase(database), open.getPath(), result, 11).run();
        new TaskRunnable(null, closed.getPath(), result, new DatabaseWorker(), 11, 0).run();
        assertFalse(database.isOpen() || open.exists() || closed.exists());
        new TaskRunnable(new DatabaseWorker(), null, null, result, 11).run();
        assertTrue(lastLog("Sqflite").startsWith("6 error java.lang.NullPointerException"));
        assertEquals("[success null, success null, success null]", seen.toString());
    }

    @Test
    public void kinds12To14TellListenersOfClose() {
        CallStatus status = new CallStatus();
        CloseProgress progress = new CloseProgress();
        CallHeaders headers = new CallHeaders();
        CloseListener listener = (s, p, h) -> seen.add(List.of(s, p, h));
        // Kinds 12 and 13 pass status, progress and headers to the listener, directly or through
        // ForwardingListener.
        new TaskRunnable((StreamListener) listener::closed, status, progress, headers, 12).run();
        new TaskRunnable(status, progress, headers, new ForwardingListener(listener), 13, 0).run();
        // Kind 14 marks listenerNotified even when the listener throws, and lets the exception
        // leave run; the failing listener adds nothing, so seen holds three entries.
        StreamState state = new StreamState(listener), failing = new StreamState((s, p, h) -> { throw new IllegalStateException(); });
        new TaskRunnable(state, status, progress, headers, 14).run();
        assertThrows(IllegalStateException.class, () -> new TaskRunnable(failing, status, progress, headers, 14).run());
        assertTrue(state.listenerNotified && failing.listenerNotified);
        assertEquals(Collections.nCopies(3, List.of(status, progress, headers)), seen);
    }

    @Test
    public void otherKindsDeliverAndShutDownWhenNoneLeft() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        DeliveryQueue queue = new DeliveryQueue(executor);
        DeliveryGate gate = new DeliveryGate();
        DeliveryCallback first = seen::add, second = seen::add, failing = value -> { throw new IllegalStateException(); };
        queue.callbacks.addAll(List.of(first, second, failing));
        // Kinds 15, -1 and 99 all take this delivery path. A gate with a pending cancel delivers
        // nothing.
        gate.cancelCount = 1;
        new TaskRunnable(queue, gate, first, "cancelled", 15).run();
        gate.cancelCount = 0;
        new TaskRunnable(queue, gate, first, "one", 15).run();
        // A delivered callback is removed from the set even when it throws. The executor keeps
        // running while a callback remains.
        assertThrows(IllegalStateException.class, () -> new TaskRunnable(gate, failing, "lost", queue, -1, 0).run());
        assertEquals(Set.of(second), queue.callbacks);
        assertFalse(executor.isShutdown());
        // Delivering to the last callback empties the set, shuts the executor down and clears the
        // queue's reference to it.
        new TaskRunnable(queue, gate, second, "two", 99).run();
        assertEquals(List.of("one", "two"), seen);
        assertTrue(queue.callbacks.isEmpty() && executor.isShutdown() && queue.executor == null);
    }
}
