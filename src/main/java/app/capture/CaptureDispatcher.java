/*
 * Routes one shared target object to whichever of several unrelated roles a caller uses:
 * protobuf-style field writers over an X2_2 output, config lookups delegated to ConfigDefaults, a
 * composite loader over a Loader array, load and preparation callbacks for a CompositePeriod, a
 * separator-based string joiner, menu and window callbacks, a camera session open-failure handler,
 * a one-way binder call and a fragment permissions result. Each constructor stores a kind code and
 * a target, and each method casts target to the type it needs, so only the methods that match the
 * constructor used will work. The kind code changes behavior only in the two menu callbacks.
 */
package app.capture;

import tracks.TrackGroup;

import remote.RemoteCall;

import clients.BaseClient;
import clients.Client;
import clients.RequestData;

import periods.ChildPeriod;
import periods.CompositePeriod;

import items.ItemAccessor;

import checks.Preconditions;

import loading.LoadCallback;
import loading.LoadSource;
import loading.TrackGroupList;

import configs.ConfigDefaults;

import entries.ItemEntry;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;
import android.view.Window;

import androidx.camera.core.impl.C_2;
import androidx.camera.core.impl.D_2;
import androidx.camera.core.impl.Z_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.O_2;
import androidx.fragment.app.T_2;

import values.ValueHolder;

import com.google.android.gms.internal.measurement.A3_2;
import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.N2_2;
import com.google.android.gms.internal.measurement.W2_2;
import com.google.android.gms.internal.measurement.X2_2;
import com.google.protobuf.WireFormat;

import loaders.Loader;

import tasks.TaskSource;

import compat.WindowDelegate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import holders.Container;

import fragments.FragmentLookup;

import menus.MenuCallback;
import menus.MenuModel;
import menus.SubMenuModel;

import camera.ConfigVisitor;
import camera.SessionController;
import camera.Stoppable;

public class CaptureDispatcher implements MenuCallback, futures.FutureListener, Z_2, ItemAccessor, results.ActivityResultHandler, LoadCallback, Loader, RemoteCall {

    /**
     * Only onItemChanged and onMenuOpened read this. There, 1 selects the WindowDelegate branch
     * and any other value selects the ActionPresenter branch.
     */
    public int kind;
    /**
     * Holds the object the constructor chose. Every role method casts it to its own type, so
     * calling a method whose type does not match the stored object throws ClassCastException.
     */
    public Object target;

    public CaptureDispatcher() {
        this.kind = 24;
        this.target = new Container(5);
    }

    /**
     * The separator is a single comma, so joinToString over [a, b, c] yields a,b,c.
     */
    public static CaptureDispatcher commaJoiner() {
        return new CaptureDispatcher(String.valueOf(','));
    }

    /**
     * Zigzag-maps the signed value so that small magnitudes stay small: 0 becomes 0, -1 becomes 1,
     * 1 becomes 2 and -2 becomes 3. The arithmetic shift by 31 spreads the sign bit across all 32
     * bits before the XOR.
     */
    public final void writeSInt32(int fieldNumber, int value) {
        ((X2_2) this.target).F0(fieldNumber, (value << 1) ^ (value >> 31));
    }

    /**
     * The 64-bit writers take the value first and the field number second, which is the reverse of
     * the 32-bit writers, and they pass that order straight on to B0 or v0.
     */
    public final void writeInt64(long value, int fieldNumber) {
        ((X2_2) this.target).B0(value, fieldNumber);
    }

    /**
     * The value is passed unchanged, with no zigzag step, unlike writeSInt32.
     */
    public final void writeUInt32(int fieldNumber, int value) {
        ((X2_2) this.target).F0(fieldNumber, value);
    }

    /**
     * Casts target to D_2, so this works only when the constructor stored such an object.
     */
    @Override
    public final D_2 F() {
        return (D_2) this.target;
    }

    /**
     * Reads the count field of an ItemEntry; any other item type throws ClassCastException.
     */
    @Override
    public final int getCount(Object item) {
        return ((ItemEntry) item).count;
    }

    /**
     * Each config method here (K, N, Q, W, r, e0, g0 and x) keeps no state of its own and hands
     * this instance plus its arguments to the matching ConfigDefaults helper.
     */
    @Override
    public final void K(ConfigVisitor visitor) {
        ConfigDefaults.findOptions(this, visitor);
    }

    /**
     * Like getCount, this needs an ItemEntry and reads its enabled flag.
     */
    @Override
    public final boolean isEnabled(Object item) {
        return ((ItemEntry) item).enabled;
    }

    @Override
    public final Object N(androidx.camera.core.impl.c_2 option) {
        return ConfigDefaults.retrieveOption(this, option);
    }

    @Override
    public final Set Q() {
        return ConfigDefaults.listOptions(this);
    }

    @Override
    public final Set W(androidx.camera.core.impl.c_2 option) {
        return ConfigDefaults.getPriorities(this, option);
    }

    /**
     * The source argument is ignored, and the period's callback is handed the period itself.
     */
    @Override
    public final void attach(LoadSource source) {
        CompositePeriod period = (CompositePeriod) this.target;
        period.callback.onLoadRequested(period);
    }

    /**
     * Converts each element that is not a CharSequence with toString and places the separator held
     * in target only between elements. For example, [a, 1, b] with separator , gives a,1,b, and an
     * empty iterator appends nothing.
     */
    public final void appendJoined(StringBuilder builder, Iterator iterator) {
        try {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                // A null element throws NullPointerException, and any elements appended before it
                // stay in the builder.
                Objects.requireNonNull(next);
                CharSequence part = next instanceof CharSequence ? (CharSequence) next : next.toString();
                while (true) {
                    ((Appendable) builder).append(part);
                    // Checking hasNext before appending the separator keeps a separator off the
                    // end.
                    if (!iterator.hasNext()) {
                        break;
                    }
                    ((Appendable) builder).append((String) this.target);
                    Object following = iterator.next();
                    Objects.requireNonNull(following);
                    part = following instanceof CharSequence ? (CharSequence) following : following.toString();
                }
            }
        } catch (IOException e) {
            // Appending to a StringBuilder never throws IOException, so this branch is treated as
            // impossible.
            throw new AssertionError(e);
        }
    }

    @Override
    public final void consume(Object result) {
    }

    @Override
    public final boolean r(androidx.camera.core.impl.c_2 option) {
        return ConfigDefaults.containsOption(this, option);
    }

    /**
     * Repeats rounds until no part advances. Each round recomputes the earliest pending timestamp,
     * then advances every part that sits at that timestamp or has a set timestamp at or before
     * positionUs. For example, with part timestamps 100, 300 and unset and positionUs 200, the
     * minimum is 100, so only the first part advances, and the next round starts from the new
     * minimum. Returns true if any round advanced anything.
     */
    @Override
    public final boolean advanceTo(long positionUs) {
        boolean advancedAny = false;
        boolean advanced;
        do {
            long nextTimestamp = minTimestamp();
            // Long.MIN_VALUE means no part has anything pending, so the loop stops before any part
            // is touched, and advanced is never read on this path.
            if (nextTimestamp == Long.MIN_VALUE) {
                break;
            }
            Loader[] parts = (Loader[]) this.target;
            int length = parts.length;
            advanced = false;
            for (int index = 0; index < length; index++) {
                Loader part = parts[index];
                long partTimestamp = part.minTimestamp();
                // Parts that report Long.MIN_VALUE never match here, because at this point the
                // minimum is never MIN_VALUE.
                if (partTimestamp == nextTimestamp || (partTimestamp != Long.MIN_VALUE && partTimestamp <= positionUs)) {
                    advanced |= part.advanceTo(positionUs);
                }
            }
            advancedAny |= advanced;
        } while (advanced);
        return advancedAny;
    }

    @Override
    public final void onItemChanged(MenuModel menu, boolean allClosing) {
        switch (this.kind) {
            case 1:
                ((WindowDelegate) this.target).closeMenu(menu);
                return;
            default:
                // A submenu first closes its whole root menu, with false as the argument, before
                // the presenter's callback, if there is one, is told.
                if (menu instanceof SubMenuModel) {
                    menu.getRootMenu().close(false);
                }
                MenuCallback callback = ((menuviews.ActionPresenter) this.target).callback;
                if (callback != null) {
                    callback.onItemChanged(menu, allClosing);
                    return;
                }
                return;
        }
    }

    @Override
    public final C_2 e0(androidx.camera.core.impl.c_2 option) {
        return ConfigDefaults.getOptionPriority(this, option);
    }

    /**
     * Takes the earliest timestamp among the parts and ignores those that report Long.MIN_VALUE.
     * If none is set, or the array is empty, the result is Long.MIN_VALUE: {500, unset, 200} gives
     * 200, and {unset, unset} gives MIN_VALUE. A lone part that reports Long.MAX_VALUE also comes
     * out as MIN_VALUE, because MAX_VALUE is the start value that the final check tests.
     */
    @Override
    public final long minTimestamp() {
        Loader[] parts = (Loader[]) this.target;
        long result = Long.MAX_VALUE;
        for (Loader part : parts) {
            long timestamp = part.minTimestamp();
            if (timestamp != Long.MIN_VALUE) {
                result = Math.min(result, timestamp);
            }
        }
        if (result == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return result;
    }

    @Override
    public final Object g0(androidx.camera.core.impl.c_2 option, Object defaultValue) {
        return ConfigDefaults.retrieveOptionOrDefault(this, option, defaultValue);
    }

    @Override
    public final void onOpenFailed(Throwable error) {
        SessionController controller = (SessionController) this.target;
        // The stop target is stopped first, whatever the state or error, while the lock is held.
        synchronized (controller.lock) {
            ((Stoppable) controller.stopTarget.target).stop();
            switch (controller.state) {
                case OPENING:
                case CLOSED:
                case RELEASING:
                    // In the OPENING, CLOSED and RELEASING states, a cancellation only skips the
                    // log and closeSession, and any other error is logged with the current state
                    // and closes the session. Other states do nothing beyond the stop.
                    if (!(error instanceof CancellationException)) {
                        logging.Logger.log("CaptureSession", "Opening session with fail " + controller.state, error);
                        controller.closeSession();
                        break;
                    }
                    break;
            }
        }
    }

    /**
     * Joins with the separator held in target, and an empty iterable gives an empty string.
     */
    public final String joinToString(Iterable iterable) {
        Iterator iterator = iterable.iterator();
        StringBuilder builder = new StringBuilder();
        appendJoined(builder, iterator);
        return builder.toString();
    }

    /**
     * Returns true as soon as one part is loading; an empty array gives false.
     */
    @Override
    public final boolean isLoading() {
        for (Loader part : (Loader[]) this.target) {
            if (part.isLoading()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Applies the minTimestamp rule to minPosition: unset parts are ignored, and Long.MIN_VALUE is
     * returned when none is set.
     */
    @Override
    public final long minPosition() {
        Loader[] parts = (Loader[]) this.target;
        long result = Long.MAX_VALUE;
        for (Loader part : parts) {
            long position = part.minPosition();
            if (position != Long.MIN_VALUE) {
                result = Math.min(result, position);
            }
        }
        if (result == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return result;
    }

    /**
     * Each call decrements pendingPrepareCount, and only a call that leaves it at zero or below
     * merges the children's track groups. With a count of 2, the first call leaves 1 and returns,
     * and the second leaves 0 and builds the list.
     */
    public final void finishBuild() {
        CompositePeriod period = (CompositePeriod) this.target;
        int pending = period.pendingPrepareCount - 1;
        period.pendingPrepareCount = pending;
        if (pending <= 0) {
            ChildPeriod[] children = period.children;
            int length = children.length;
            // The first pass only counts groups, so the array can be sized exactly.
            int total = 0;
            for (int index = 0; index < length; index++) {
                ChildPeriod child = children[index];
                child.assertPrepared();
                total += child.trackGroups.length;
            }
            TrackGroup[] groups = new TrackGroup[total];
            int groupIndex = 0;
            // Groups keep child order: children with 2 and 3 groups fill indices 0-1 and 2-4 of a
            // 5-slot array.
            for (int index = 0; index < length; index++) {
                ChildPeriod child = children[index];
                child.assertPrepared();
                int groupCount = child.trackGroups.length;
                for (int position = 0; position < groupCount; position++) {
                    child.assertPrepared();
                    groups[groupIndex] = child.trackGroups.get(position);
                    groupIndex++;
                }
            }
            period.trackGroups = new TrackGroupList(groups);
            // onPrepared runs only after trackGroups is assigned, so the callback sees the merged
            // list.
            period.callback.onPrepared(period);
        }
    }

    /**
     * Raw bits keep NaN payloads unchanged; for example, 1.0f is passed as 0x3F800000.
     */
    public final void writeFloat(float value, int fieldNumber) {
        ((X2_2) this.target).x0(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeEndGroup(int fieldNumber) {
        ((X2_2) this.target).D0(fieldNumber, WireFormat.WIRETYPE_END_GROUP);
    }

    /**
     * Passes the raw long bits, so every NaN bit pattern goes through as it is. Note that v0 takes
     * the bits before the field number.
     */
    public final void writeDouble(int fieldNumber, double value) {
        ((X2_2) this.target).v0(Double.doubleToRawLongBits(value), fieldNumber);
    }

    /**
     * Every part seeks to the same position, in array order.
     */
    @Override
    public final void seekTo(long positionUs) {
        for (Loader part : (Loader[]) this.target) {
            part.seekTo(positionUs);
        }
    }

    public final void writeInt32(int fieldNumber, int value) {
        ((X2_2) this.target).z0(fieldNumber, value);
    }

    /**
     * Passes the field number with the length-delimited wire type, then hands the bytes to i0.
     */
    public final void writeBytes(int fieldNumber, W2_2 bytes) {
        X2_2 output = (X2_2) this.target;
        output.D0(fieldNumber, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        output.i0(bytes);
    }

    /**
     * The body is bracketed by the same wire types that writeStartGroup and writeEndGroup pass,
     * start group before and end group after.
     */
    public final void writeGroup(int fieldNumber, L3_2 schema, Object message) {
        X2_2 output = (X2_2) this.target;
        A3_2 value = (A3_2) message;
        output.D0(fieldNumber, WireFormat.WIRETYPE_START_GROUP);
        schema.f(value, output.c);
        output.D0(fieldNumber, WireFormat.WIRETYPE_END_GROUP);
    }

    /**
     * The varint-tagged field carries a single byte: 1 for true and 0 for false.
     */
    public final void writeBool(int fieldNumber, boolean value) {
        X2_2 output = (X2_2) this.target;
        output.D0(fieldNumber, WireFormat.WIRETYPE_VARINT);
        output.b0(value ? (byte) 1 : (byte) 0);
    }

    public final void writeUInt64(long value, int fieldNumber) {
        ((X2_2) this.target).B0(value, fieldNumber);
    }

    public final void writeStartGroup(int fieldNumber) {
        ((X2_2) this.target).D0(fieldNumber, WireFormat.WIRETYPE_START_GROUP);
    }

    /**
     * Sends the request as a one-way binder transaction, then completes the task with null.
     * Because the flag is FLAG_ONEWAY and the reply parcel is null, no answer is read, so the null
     * result only means transact returned without throwing.
     */
    @Override
    public final void invokeRemote(Client client, Object result) {
        try {
            BaseClient baseClient = (service.ServiceClient) client;
            TaskSource taskSource = (TaskSource) result;
            binder.BaseProxy proxy = (service.ServiceProxy) baseClient.getService();
            RequestData request = (RequestData) this.target;
            Parcel data = Parcel.obtain();
            // The interface token goes first so the receiving side can check the descriptor before
            // it reads the request.
            data.writeInterfaceToken(proxy.descriptor);
            binder.ParcelCodec.write(data, request);
            try {
                proxy.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
            } finally {
                // Recycling in finally returns the parcel even when transact throws.
                data.recycle();
            }
            taskSource.setResult(null);
        } catch (Throwable thrown) {
            // Any failure, including a checked RemoteException, propagates unchanged, and the task
            // is then never completed.
            throw sneakyThrow(thrown);
        }
    }

    public final void writeFixed32(int fieldNumber, int value) {
        ((X2_2) this.target).x0(fieldNumber, value);
    }

    /**
     * Uses the same tag as writeBytes. Unlike writeGroup, the body is preceded by the value from
     * the message's a(schema), passed to E0, and no closing tag follows.
     */
    public final void writeMessage(int fieldNumber, L3_2 schema, Object message) {
        X2_2 output = (X2_2) this.target;
        A3_2 value = (A3_2) message;
        output.D0(fieldNumber, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        output.E0(((N2_2) value).a(schema));
        schema.f(value, output.c);
    }

    public final void writeFixed64(long value, int fieldNumber) {
        ((X2_2) this.target).v0(value, fieldNumber);
    }

    /**
     * Turns a permission-to-granted map into the parallel arrays that
     * Fragment.onRequestPermissionsResult takes. Permissions and grant results are paired by
     * position, so the map's keySet and values must iterate in the same order. A null Boolean
     * value throws NullPointerException on unboxing.
     */
    @Override
    public final void onPermissionsResult(Object result) {
        Map map = (Map) result;
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList grants = new ArrayList(map.values());
        int[] grantResults = new int[grants.size()];
        for (int index = 0; index < grants.size(); index++) {
            grantResults[index] = ((Boolean) grants.get(index)).booleanValue() ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // The result goes to the first pending request in E. When nothing is pending, the result
        // is dropped with a warning.
        O_2 request = (O_2) ((T_2) this.target).E.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        FragmentLookup store = ((T_2) this.target).c;
        String who = request.X;
        // A request whose fragment is still found gets the results. Otherwise the result belongs to
        // no known fragment and a warning is logged.
        Fragment fragment = store.findByWho(who);
        if (fragment != null) {
            // request.Y is passed as the request code.
            fragment.onRequestPermissionsResult(request.Y, permissions, grantResults);
            return;
        }
        Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
    }

    public final void writeEnum(int fieldNumber, int value) {
        ((X2_2) this.target).z0(fieldNumber, value);
    }

    @Override
    public final Object x(androidx.camera.core.impl.c_2 option, C_2 priority) {
        return ConfigDefaults.retrieveOptionWithPriority(this, option, priority);
    }

    public final void writeSFixed64(long value, int fieldNumber) {
        ((X2_2) this.target).v0(value, fieldNumber);
    }

    public final void writeSFixed32(int fieldNumber, int value) {
        ((X2_2) this.target).x0(fieldNumber, value);
    }

    @Override
    public final boolean onMenuOpened(MenuModel menu) {
        // For kind 1 the answer is true whether or not the window has a callback, and the
        // callback's own return value is ignored.
        switch (this.kind) {
            case 1:
                Window.Callback callback = ((WindowDelegate) this.target).window.getCallback();
                if (callback != null) {
                    callback.onMenuOpened(108, menu);
                    return true;
                }
                return true;
            default:
                boolean handled = false;
                // The presenter's own menu is never forwarded and gives false. Any other menu must
                // be a SubMenuModel with a non-null item, otherwise the cast or the null check
                // throws.
                if (menu != ((menuviews.ActionPresenter) this.target).menu) {
                    SubMenuModel subMenu = (SubMenuModel) menu;
                    Objects.requireNonNull(subMenu.item);
                    MenuCallback presenterCallback = ((menuviews.ActionPresenter) this.target).callback;
                    if (presenterCallback != null) {
                        handled = presenterCallback.onMenuOpened(menu);
                    }
                }
                return handled;
        }
    }

    /**
     * Uses the 64-bit zigzag mapping: -1 becomes 1, 1 becomes 2, and Long.MIN_VALUE becomes all
     * one bits.
     */
    public final void writeSInt64(long value, int fieldNumber) {
        ((X2_2) this.target).B0((value >> 63) ^ (value << 1), fieldNumber);
    }

    /**
     * Kinds 14, 21 and 27 are kept, and any other value is rewritten to kind 6 with a Feature from
     * the registry as target, so new CaptureDispatcher(3) ends with kind 6. Kind 14 picks its
     * builder by platform level, using the API 26 builder from Android O up, with both sized 16.
     * Kinds 21 and 27 both leave target null.
     */
    public CaptureDispatcher(int variant) {
        this.kind = variant;
        switch (variant) {
            case 14:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    this.target = new audio.Api26Builder(16);
                    return;
                } else {
                    this.target = new audiocompat.BaseBuilder(16);
                    return;
                }
            case 21:
                this.target = null;
                return;
            case 27:
                return;
            default:
                this.kind = 6;
                this.target = features.FeatureRegistry.INSTANCE.get(features.Feature.class);
                return;
        }
    }

    /**
     * Kind 9 takes the DeviceQuirk from the lookup. Any other kind is kept and takes the
     * FeatureHolder's value, or null when the lookup returns none.
     */
    public CaptureDispatcher(lookups.Lookup lookup, int variant) {
        this.kind = variant;
        switch (variant) {
            case 9:
                this.target = lookup.get(quirks.DeviceQuirk.class);
                return;
            default:
                features.FeatureHolder holder = (features.FeatureHolder) lookup.get(features.FeatureHolder.class);
                this.target = holder != null ? holder.value : null;
                return;
        }
    }

    /**
     * This is the target that attach and finishBuild expect.
     */
    public CaptureDispatcher(CompositePeriod period) {
        this.kind = 16;
        this.target = period;
    }

    public CaptureDispatcher(events.EventTarget eventTarget) {
        this.kind = 15;
        this.target = eventTarget;
    }

    public CaptureDispatcher(sources.Source source) {
        this.kind = 22;
        this.target = source;
    }

    /**
     * Every registration is stored under the same key, RegistryKey.class, so each put replaces the
     * previous one. The map ends with a single entry holding the last delegate in the set's
     * iteration order, or stays empty for an empty set. Elements that are not Registration objects
     * throw ClassCastException.
     */
    public CaptureDispatcher(Set set) {
        this.kind = 0;
        this.target = new HashMap();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            Registration registration = (Registration) iterator.next();
            ((Map) this.target).put(RegistryKey.class, registration.delegate);
        }
    }

    /**
     * Fails fast on null, then sets output.c to this dispatcher, which is what writeGroup and
     * writeMessage hand to schema.f.
     */
    public CaptureDispatcher(X2_2 output) {
        this.kind = 26;
        if (output != null) {
            this.target = output;
            output.c = this;
        } else {
            throw new NullPointerException("output");
        }
    }

    public CaptureDispatcher(ClassLoader classLoader) {
        this.kind = 20;
        this.target = classLoader;
    }

    /**
     * This is the separator for appendJoined and joinToString, and null is rejected here before
     * any join.
     */
    public CaptureDispatcher(String separator) {
        this.kind = 29;
        Objects.requireNonNull(separator);
        this.target = separator;
    }

    public CaptureDispatcher(ValueHolder holder) {
        this.kind = 28;
        Preconditions.checkNotNull(holder);
        this.target = holder;
    }

    /**
     * Takes kind and target as given with no checks, so the target's type alone decides which
     * methods can be used.
     */
    public CaptureDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...) and is never produced.
        throw (T) thrown;
    }
}
