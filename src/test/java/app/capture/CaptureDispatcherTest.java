/*
 * Robolectric tests of CaptureDispatcher, which is built in many ways here and drives a different
 * behaviour for each: joining, protobuf writing, loading across parts, merging periods, reading
 * configs and item entries, menu callbacks, open failures, a one-way remote call, permission
 * results and target lookup. Fakes append to the calls list, and each test compares its exact
 * order; JUnit makes a new instance per test method, so calls starts empty each time. Shared
 * statics such as FeatureRegistry and Build.VERSION.SDK_INT are put back before the test that
 * changes them ends.
 */
package app.capture;

import static org.junit.Assert.*;

import android.os.*;
import android.view.*;
import androidx.camera.core.impl.*;
import androidx.fragment.app.*;
import camera.*;
import camera.SessionController.State;
import com.google.android.gms.internal.measurement.*;
import com.google.protobuf.*;
import entries.ItemEntry;
import features.*;
import java.util.*;
import menus.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import periods.*;

/**
 * Robolectric supplies the Android classes used here: Log read back through ShadowLog, Binder,
 * Bundle, Parcel, Window and Build.VERSION.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptureDispatcherTest {
    List<Object> calls = new ArrayList<>();
    /**
     * Set in writesProtobufFields before field() reads from it.
     */
    CodedInputStream in;

    @Test
    public void joinsWithSeparator() {
        var joiner = CaptureDispatcher.commaJoiner();
        // Non-strings are joined by their string form, so 1 becomes "1", and an empty list gives
        // an empty string.
        assertEquals(List.of("a,1,b", ""), List.of(joiner.joinToString(List.of("a", 1, "b")), joiner.joinToString(List.of())));
        // A null element throws rather than printing "null".
        assertThrows(NullPointerException.class, () -> joiner.joinToString(Arrays.asList("a", null)));
        assertThrows(NullPointerException.class, () -> new CaptureDispatcher((String) null));
    }

    /**
     * Checks that the next tag is the field number shifted left three bits ORed with the wire
     * type, e.g. field 8 with wire type 1 gives 64 | 1 = 65, then returns the stream for the value
     * read.
     */
    CodedInputStream field(int field, int wireType) throws Exception {
        assertEquals(field << 3 | wireType, in.readTag());
        return in;
    }

    @Test
    public void writesProtobufFields() throws Exception {
        var bytes = new java.io.ByteArrayOutputStream();
        var out = new CaptureDispatcher(new X2_2(bytes));
        // Writes field 1 as sint32 -150 through the writer it is given, which must be a
        // CaptureDispatcher for the cast to succeed.
        L3_2 schema = (message, writer) -> ((CaptureDispatcher) writer).writeSInt32(1, -150);
        // The 3 that a() returns is read back as field 13's length varint; it matches the schema's
        // output: one tag byte plus -150 ZigZag-encoded as 299, which takes two varint bytes.
        N2_2 nested = new N2_2() { public int a(L3_2 schema) { return 3; } };
        // A negative value round-trips as the same 32 bits, so readUInt32 returns -5 as a signed
        // int.
        out.writeUInt32(1, -5);
        out.writeInt32(2, -1);
        // ZigZag maps -3 to 5, which fits in one byte.
        out.writeSInt32(3, -3);
        // writeSInt64, writeInt64, writeUInt64, writeFixed64 and writeFloat take the value before
        // the field number; the other writers take the field number first.
        out.writeSInt64(-3, 4);
        out.writeInt64(-7, 5);
        out.writeUInt64(-2, 6);
        // Wire type 5 follows, four little-endian bytes, as field(7, 5) expects.
        out.writeFixed32(7, -9);
        out.writeFixed64(-11, 8);
        out.writeFloat(1.5f, 9);
        out.writeDouble(10, -2.25);
        out.writeBool(11, true);
        out.writeBytes(12, new W2_2("hi".getBytes()));
        out.writeMessage(13, schema, nested);
        // The group is framed by a start tag, 14 << 3 | 3 = 115, and an end tag, 14 << 3 | 4 =
        // 116, with no length prefix between them.
        out.writeGroup(14, schema, nested);
        ((X2_2) out.target).flush();
        in = CodedInputStream.newInstance(bytes.toByteArray());
        // Each expected value lines up with one read below; the final isAtEnd being true shows
        // nothing follows the group's end tag.
        assertEquals(List.of(-5, -1, -3, -3L, -7L, -2L, -9, -11L, 1.5f, -2.25, true, ByteString.copyFromUtf8("hi"), 3, -150, 14 << 3 | 3, -150, true),
                List.of(field(1, 0).readUInt32(), field(2, 0).readInt32(), field(3, 0).readSInt32(),
                field(4, 0).readSInt64(), field(5, 0).readInt64(), field(6, 0).readUInt64(),
                field(7, 5).readFixed32(), field(8, 1).readFixed64(), field(9, 5).readFloat(),
                field(10, 1).readDouble(), field(11, 0).readBool(), field(12, 2).readBytes(),
                field(13, 2).readRawVarint32(), field(1, 0).readSInt32(), field(14, 3).getLastTag(),
                field(1, 0).readSInt32(), field(14, 4).isAtEnd()));
        assertThrows(NullPointerException.class, () -> new CaptureDispatcher((X2_2) null));
    }

    /**
     * Loader part whose advanceTo records its timestamp and succeeds only while the timestamp is
     * under 100, adding 100 to it; seekTo records the position it is given.
     */
    class Part implements loaders.Loader {
        long timestamp, position;
        boolean loading;
        Part(long timestamp, long position) { this.timestamp = timestamp; this.position = position; }
        public boolean advanceTo(long positionUs) {
            calls.add(timestamp);
            if (timestamp >= 100) {
                return false;
            }
            timestamp += 100;
            return true;
        }
        public long minTimestamp() { return timestamp; }
        public long minPosition() { return position; }
        public boolean isLoading() { return loading; }
        public void seekTo(long positionUs) { calls.add(positionUs); }
    }

    @Test
    public void loaderReachesEveryPart() {
        long none = Long.MIN_VALUE;
        Part[] parts = {new Part(100, 7), new Part(none, none), new Part(40, 9), new Part(45, 8)};
        var loader = new CaptureDispatcher(12, parts);
        // Long.MIN_VALUE parts are skipped when taking the minimums, so the results are 40 and 7,
        // not MIN_VALUE.
        assertEquals(List.of(40L, 7L), List.of(loader.minTimestamp(), loader.minPosition()));
        // Trace: the first call reaches the parts at 40 and 45, which move to 140 and 145, then
        // the part at 100, which refuses; the second call reaches only the part at 100 and returns
        // false. The MIN_VALUE part is never advanced, and seekTo reaches all four.
        assertTrue(loader.advanceTo(50));
        assertFalse(loader.advanceTo(50));
        loader.seekTo(77);
        assertEquals(List.of(40L, 45L, 100L, 100L, 77L, 77L, 77L, 77L), calls);
        parts[3].loading = true;
        // One loading part is enough for isLoading to be true.
        assertTrue(loader.isLoading());
        loader.target = new Part[] {parts[1]};
        // With only the all-MIN_VALUE part, both minimums are Long.MIN_VALUE and nothing is
        // loading.
        assertEquals(List.of(none, none, false), List.of(loader.minTimestamp(), loader.minPosition(), loader.isLoading()));
        loader.target = new Part[0];
        // An empty array also gives Long.MIN_VALUE.
        assertEquals(none, loader.minTimestamp());
    }

    @Test
    public void mergesPeriodsAfterLastChild() {
        var callback = new CompositePeriod.Callback() {
            public void onLoadRequested(CompositePeriod period) { calls.add("load"); }
            public void onPrepared(CompositePeriod period) { calls.add("prepared"); }
        };
        var groups = new tracks.TrackGroup[5];
        Arrays.setAll(groups, index -> new tracks.TrackGroup());
        ChildPeriod first = new ChildPeriod(), second = new ChildPeriod();
        first.trackGroups = new loading.TrackGroupList(groups[0], groups[1]);
        second.trackGroups = new loading.TrackGroupList(groups[2], groups[3], groups[4]);
        var period = new CompositePeriod(callback, first, second);
        var dispatcher = new CaptureDispatcher(period);
        // attach reports onLoadRequested, recorded as "load".
        dispatcher.attach(first);
        dispatcher.finishBuild();
        calls.add(period.trackGroups);
        dispatcher.finishBuild();
        // With two children, the first finishBuild leaves trackGroups null and the second fills it
        // and reports onPrepared, so the merge waits for the last child.
        assertEquals(Arrays.asList("load", null, "prepared"), calls);
        // Merged groups keep child order: first's two, then second's three.
        assertArrayEquals(groups, java.util.stream.IntStream.range(0, period.trackGroups.length).mapToObj(period.trackGroups::get).toArray());
        dispatcher.target = new CompositePeriod(callback, new ChildPeriod());
        // A lone child whose trackGroups is still null makes finishBuild throw
        // IllegalStateException.
        assertThrows(IllegalStateException.class, dispatcher::finishBuild);
    }

    @Test
    public void readsConfigAndItemEntries() {
        var option = new c_2("held");
        var priority = new C_2();
        // Each method here answers from its argument, so forwarding can be seen: N returns key.id,
        // g0 the fallback and x the priority passed in.
        var reader = new CaptureDispatcher(5, new D_2() {
            public void K(ConfigVisitor visitor) { visitor.visit(option); }
            public Object N(c_2 key) { return key.id; }
            public Set Q() { return Set.of(option); }
            public Set W(c_2 key) { return Set.of(priority); }
            public boolean r(c_2 key) { return key == option; }
            public C_2 e0(c_2 key) { return priority; }
            public Object g0(c_2 key, Object fallback) { return fallback; }
            public Object x(c_2 key, C_2 wanted) { return wanted; }
        });
        // K passes each option to the visitor, so calls ends up holding just the one option.
        reader.K(calls::add);
        // isEnabled follows the enabled flag alone: count 0 with enabled true gives true, and
        // count 3 with enabled false gives false.
        assertEquals(List.of(List.of(option), "held", Set.of(option), Set.of(priority), true, priority, "default", priority, 3, true, false),
                List.of(calls, reader.N(option), reader.Q(), reader.W(option), reader.r(option), reader.e0(option),
                reader.g0(option, "default"), reader.x(option, priority), reader.getCount(new ItemEntry(3, true)),
                reader.isEnabled(new ItemEntry(0, true)), reader.isEnabled(new ItemEntry(3, false))));
    }

    class TestMenu extends QuietMenu {
        TestMenu(MenuModel parent, MenuItem item) { super(parent, item); }
        /**
         * Records its flag, so the test can see how menus get closed.
         */
        public void close(boolean allClosing) { calls.add("close " + allClosing); }
        public boolean performItemAction(MenuItem item, Object presenter, int flags) { return false; }
    }

    @Test
    public void menusReachPresenterAndWindow() {
        var window = Robolectric.buildActivity(android.app.Activity.class).setup().get().getWindow();
        var root = new TestMenu(null, null);
        var subMenu = new TestMenu(root, new org.robolectric.fakes.RoboMenuItem());
        // Records each callback's method name, first argument and whether the second is subMenu,
        // e.g. "onPanelClosed108true"; the proxy returns calls.add's true, which serves as the
        // answer of any boolean callback method.
        window.setCallback((Window.Callback) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {Window.Callback.class},
                (proxy, method, args) -> calls.add(method.getName() + args[0] + (args[1] == subMenu))));
        var windowMenus = new CaptureDispatcher(1, new compat.WindowDelegate(window));
        var presenter = new menuviews.ActionPresenter(root, windowMenus);
        var presenting = new CaptureDispatcher(2, presenter);
        // Leads to one close(false), then a panel-closed call for feature 108 that carries subMenu
        // itself.
        presenting.onItemChanged(subMenu, true);
        assertTrue(presenting.onMenuOpened(subMenu));
        // Opening a submenu reaches the window callback and gives true; opening the root gives
        // false and records nothing.
        assertFalse(presenting.onMenuOpened(root));
        assertEquals(List.of("close false", "onPanelClosed108true", "onMenuOpened108true"), calls);
        window.setCallback(null);
        // With no window callback set, windowMenus still answers true for the root menu.
        assertTrue(windowMenus.onMenuOpened(root));
        presenter.callback = null;
        // Without a presenter callback, onMenuOpened gives false.
        assertFalse(presenting.onMenuOpened(subMenu));
    }

    @Test
    public void openFailureStopsLogsAndCloses() {
        var controller = new SessionController(new CaptureDispatcher(0, (Stoppable) () -> calls.add("stop")));
        var listener = new CaptureDispatcher(8, controller);
        var failure = new RuntimeException();
        for (State state : State.values()) {
            controller.state = state;
            listener.onOpenFailed(new java.util.concurrent.CancellationException());
            // A CancellationException leaves the state as it was.
            assertEquals(state, controller.state);
            listener.onOpenFailed(failure);
            // Any other failure closes the session unless it is OPENED.
            assertEquals(state == State.OPENED ? state : State.CLOSED, controller.state);
        }
        var logs = ShadowLog.getLogsForTag("CaptureSession");
        // Eight onOpenFailed calls record eight stops, cancellations included; three
        // "CaptureSession" log entries appear, and the third carries the failure itself.
        assertEquals(List.of(3, failure, 8), List.of(logs.size(), logs.get(2).throwable, calls.size()));
    }

    /**
     * Service binder that throws the stored RemoteException when one is set; otherwise it checks
     * the interface token and records code, flags, the leading int and the bundle's "key".
     */
    class RecordingBinder extends Binder {
        RemoteException failure;
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (failure != null) {
                throw failure;
            }
            data.enforceInterface("service");
            return calls.addAll(List.of(code, flags, data.readInt(), data.readBundle().getString("key")));
        }
    }

    @Test
    public void invokeRemoteSendsOneWayRequest() {
        var binder = new RecordingBinder();
        // The descriptor "service" matches the token the binder enforces.
        var client = new service.ServiceClient(new service.ServiceProxy(binder, "service"));
        var bundle = new Bundle();
        bundle.putString("key", "value");
        var call = new CaptureDispatcher(3, new clients.RequestData(bundle));
        var task = new tasks.TaskSource();
        binder.failure = new RemoteException();
        // The binder's exception comes out of invokeRemote as the same instance and leaves the
        // task incomplete.
        assertSame(binder.failure, assertThrows(RemoteException.class, () -> call.invokeRemote(client, task)));
        assertFalse(task.complete);
        binder.failure = null;
        call.invokeRemote(client, task);
        // Code 1, flags 1 (IBinder.FLAG_ONEWAY), a leading 1 before the bundle, then the bundle's
        // "key" value.
        assertEquals(List.of(1, 1, 1, "value"), calls);
        assertTrue(task.complete);
    }

    @Test
    public void permissionsTakeOldestRequest() {
        var manager = new T_2();
        manager.c.fragments.put("known", new Fragment() {
            @Override
            public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                calls.addAll(List.of(requestCode, permissions.length, Arrays.stream(grantResults).sum()));
            }
        });
        manager.E.addAll(List.of(new O_2("known", 7), new O_2("gone", 8)));
        var handler = new CaptureDispatcher(9, manager);
        for (int call = 0; call < 3; call++) {
            // Requests are taken oldest first: "known" with code 7, then "gone", which is logged
            // as unknown, then none left, which is logged with the handler's string form.
            handler.onPermissionsResult(Map.of("camera", true, "audio", false));
        }
        assertEquals(List.of("Permission request result delivered for unknown Fragment gone", "No permissions were requested for " + handler),
                ShadowLog.getLogsForTag("FragmentManager").stream().map(log -> log.msg).toList());
        // Two permissions, and a grant sum of -1 because PERMISSION_GRANTED is 0 and
        // PERMISSION_DENIED is -1; summing keeps the check free of Map.of's unspecified order.
        assertEquals(List.of(7, 2, -1), calls);
    }

    @Test
    public void constructorsPickTargets() {
        for (int sdk : new int[] {25, 26, Build.VERSION.SDK_INT}) {
            org.robolectric.util.ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            // Code 14 picks the audio builder by SDK_INT, BaseBuilder below 26 and Api26Builder
            // from 26; the loop ends on the real SDK_INT, which puts the field back.
            calls.add(new CaptureDispatcher(14).target.getClass());
        }
        assertEquals(List.of(audiocompat.BaseBuilder.class, audio.Api26Builder.class, audio.Api26Builder.class), calls);
        var feature = new Feature();
        FeatureRegistry.INSTANCE.objects.add(0, feature);
        // The Feature is read at construction, so removing it on the next line restores the shared
        // registry without changing other.target.
        var other = new CaptureDispatcher(3);
        FeatureRegistry.INSTANCE.objects.remove(feature);
        var lookup = new lookups.Lookup();
        var quirk = new quirks.DeviceQuirk();
        lookup.objects.addAll(List.of(new FeatureHolder("held"), quirk));
        // Code 3 stores kind 6 and the registry's Feature; codes 21 and 27 give null targets; with
        // a lookup, code 9 finds the quirk, code 2 gives the FeatureHolder's value "held", and an
        // empty lookup gives null.
        assertEquals(Arrays.asList(6, feature, null, null, quirk, "held", null), Arrays.asList(other.kind, other.target, new CaptureDispatcher(21).target,
                new CaptureDispatcher(27).target, new CaptureDispatcher(lookup, 9).target,
                new CaptureDispatcher(lookup, 2).target, new CaptureDispatcher(new lookups.Lookup(), 2).target));
        var last = new Registration(new registry.Binding());
        // From a LinkedHashSet of two registrations, the map keeps only the last one's delegate
        // under RegistryKey.class.
        assertEquals(Map.of(RegistryKey.class, last.delegate),
                new CaptureDispatcher(new LinkedHashSet<>(List.of(new Registration(new registry.Binding()), last))).target);
        assertThrows(NullPointerException.class, () -> new CaptureDispatcher((values.ValueHolder) null));
    }
}
