package app.tasks;

import rpc.CallHeaders;
import rpc.CallStatus;

import transport.CloseProgress;
import transport.DeliveryCallback;
import transport.DeliveryGate;
import transport.DeliveryQueue;
import transport.ForwardingListener;
import transport.StreamListener;
import transport.StreamState;

import telemetry.Checks;
import telemetry.EventKind;
import telemetry.EventLogger;
import telemetry.LogEvent;
import telemetry.SessionInfo;
import telemetry.TagList;
import telemetry.TagListBuilder;

import reporting.ConfigLocales;
import reporting.ReportKind;
import reporting.ReportLogger;
import reporting.ReportPayload;
import reporting.ReportSession;
import reporting.TagArray;

import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;

import androidx.camera.core.impl.J_2;

import availability.PlayServicesCheck;

import channels.Result;

import events.EventRecord;

import locale.LocaleListWrapper;

import logs.LogLevels;

import measurement.AppInfo;
import measurement.BatchCallback;
import measurement.BatchOptions;
import measurement.EventFactory;
import measurement.EventParcel;
import measurement.HostHolder;
import measurement.MeasurementBinder;
import measurement.MeasurementHost;
import measurement.ResultCallback;
import measurement.ServiceClient;

import menus.MenuModel;

import messaging.ErrorForwarder;

import payload.EventPayload;

import popup.SubmenuHover;

import queries.PropertyQueryTask;

import records.ReportRecord;

import sqlite.DatabaseWorker;
import sqlite.OpenDatabase;

import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzig;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

/** Runs one of several deferred tasks, chosen by {@link #kind}. */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run(): values 0 to 14 each have their own case, and any other value,
     * negative ones included, falls to the delivery-queue branch.
     */
    private final int kind;
    /**
     * Each case casts receiver, first, second and third to its own types, so the objects passed in
     * must match the kind, or run() fails with a ClassCastException.
     */
    private final Object receiver;
    private final Object first;
    private final Object second;
    private final Object third;

    /**
     * This overload takes receiver first. For example, case 5 builds kind 8 as (client, event,
     * appId, result), which case 8 reads back as receiver=client, first=event, second=appId and
     * third=result.
     */
    public TaskRunnable(Object receiver, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fills the record's payload kind and a new LogEvent from the logger's settings, then hands
     * the record to the logger's transport. The event name comes from receiver, not from first.
     */
    private void sendLogEvent() {
        EventLogger logger = (EventLogger) first;
        EventRecord record = (EventRecord) second;
        EventKind eventKind = (EventKind) third;
        String eventName = (String) receiver;
        EventPayload payload = (EventPayload) record.payload;
        payload.kind = eventKind;
        SessionInfo session = (SessionInfo) payload.session;
        String version;
        // The session version is used only when the session, its version, and a non-empty string
        // are all present; every other case sends "NA".
        if (session != null && (version = session.version) != null && !version.isEmpty()) {
            Checks.checkNotNull(version);
        } else {
            version = "NA";
        }
        LogEvent event = new LogEvent();
        event.appId = logger.appId;
        event.appVersion = logger.appVersion;
        TagList languages;
        // The language tags of the system configuration are built once and kept in a static field.
        // The class lock makes threads racing on the first call build the list only once; later
        // calls reuse it as long as the field stays set.
        synchronized (EventLogger.class) {
            languages = EventLogger.cachedLanguages;
            if (languages == null) {
                LocaleListWrapper locales = ConfigLocales.getLocales(Resources.getSystem().getConfiguration());
                TagListBuilder builder = new TagListBuilder(0);
                for (int i = 0; i < locales.locales.size(); i++) {
                    Locale locale = locales.locales.get(i);
                    builder.add(locale.toLanguageTag());
                }
                languages = builder.build();
                EventLogger.cachedLanguages = languages;
            }
        }
        event.languages = languages;
        event.enabled = Boolean.TRUE;
        event.sessionVersion = version;
        event.eventName = eventName;
        // An override value, when present, wins over the provider, which is then not called at
        // all.
        event.sdkVersion = logger.versionOverride.isPresent() ? (String) logger.versionOverride.get() : logger.versionProvider.get();
        event.priority = 10;
        event.logLevel = logger.logLevel;
        record.event = event;
        logger.transport.send(record);
    }

    /**
     * Works like sendLogEvent, but with the reporting types and a hand-grown array for the
     * language tags.
     */
    private void sendReportEvent() {
        ReportLogger logger = (ReportLogger) first;
        ReportRecord record = (ReportRecord) second;
        ReportKind reportKind = (ReportKind) third;
        String eventName = (String) receiver;
        ReportPayload payload = (ReportPayload) record.payload;
        payload.kind = reportKind;
        ReportSession session = (ReportSession) payload.session;
        String version;
        // A null session, a null version or an empty version all yield "NA".
        if (session != null) {
            version = session.version;
            if (version == null || version.isEmpty()) {
                version = "NA";
            }
        } else {
            version = "NA";
        }
        LogEvent event = new LogEvent();
        event.appId = logger.appId;
        event.appVersion = logger.appVersion;
        TagArray languages;
        // The cache is a separate static field guarded by the ReportLogger class lock, so it is
        // independent of the EventLogger cache.
        synchronized (ReportLogger.class) {
            languages = ReportLogger.cachedLanguages;
            if (languages == null) {
                LocaleListWrapper locales = ConfigLocales.getLocales(Resources.getSystem().getConfiguration());
                // Starts with room for four tags and grows only when a fifth is added. For
                // example, at length 4 the fifth tag needs 5, so capacity becomes 4 + 2 + 1 = 7.
                Object[] tags = new Object[4];
                int i = 0;
                int count = 0;
                while (i < locales.locales.size()) {
                    Locale locale = locales.locales.get(i);
                    String tag = locale.toLanguageTag();
                    int needed = count + 1;
                    int length = tags.length;
                    if (length < needed) {
                        // Grow by about half, at least to the next power of two that fits.
                        int capacity = length + (length >> 1) + 1;
                        if (capacity < needed) {
                            int highestOneBit = Integer.highestOneBit(count);
                            capacity = highestOneBit + highestOneBit;
                        }
                        // If the growth sum overflows int and turns negative, it is clamped to
                        // Integer.MAX_VALUE.
                        if (capacity < 0) {
                            capacity = Integer.MAX_VALUE;
                        }
                        tags = Arrays.copyOf(tags, capacity);
                    }
                    tags[count] = tag;
                    i++;
                    count = needed;
                }
                // With no locales the shared empty TagArray is cached, rather than a zero-count
                // array.
                if (count == 0) {
                    languages = TagArray.EMPTY;
                } else {
                    languages = new TagArray(count, tags);
                }
                ReportLogger.cachedLanguages = languages;
            }
        }
        event.languages = languages;
        event.enabled = Boolean.TRUE;
        event.sessionVersion = version;
        event.eventName = eventName;
        event.sdkVersion = logger.versionOverride.isPresent() ? (String) logger.versionOverride.get() : logger.versionProvider.get();
        event.priority = 10;
        event.logLevel = logger.logLevel;
        record.event = event;
        logger.transport.send(record);
    }

    /**
     * Asks the bound service for upload batches, with a BatchCallback that writes into the shared
     * reference.
     */
    private void requestUploadBatches() {
        ServiceClient client = (ServiceClient) first;
        AtomicReference reference = (AtomicReference) second;
        AppInfo appInfo = (AppInfo) third;
        BatchOptions options = (BatchOptions) receiver;
        // Holding the reference's monitor lets this thread call notifyAll on it and keeps waiters
        // from checking it mid-call.
        synchronized (reference) {
            try {
                MeasurementBinder service = client.service;
                if (service == null) {
                    client.logger().error.log("[sgtm] Failed to get upload batches; not connected to service");
                } else {
                    Checks.checkNotNull(appInfo);
                    service.getUploadBatches(appInfo, options, new BatchCallback(reference));
                    client.onServiceCall();
                }
            } catch (RemoteException e) {
                client.logger().error.logWith(e, "[sgtm] Failed to get upload batches; remote exception");
                // On a remote failure, threads waiting on the reference are woken.
                reference.notifyAll();
            }
        }
    }

    /**
     * Closes any open handle and deletes the database file while holding DatabaseWorker.LOCK.
     * Errors from the delete are only logged, and the result is completed with success(null) after
     * the lock is released, whether or not deletion worked.
     */
    private void deleteDatabase() {
        synchronized (DatabaseWorker.LOCK) {
            OpenDatabase database = (OpenDatabase) first;
            // A null handle skips the close, and the file at the path in second is still deleted.
            if (database != null) {
                DatabaseWorker.closeDatabase((DatabaseWorker) receiver, database);
            }
            try {
                if (LogLevels.isVerbose(DatabaseWorker.logLevel)) {
                    Log.d("Sqflite", "delete database " + (String) second);
                }
                String path = (String) second;
                SQLiteDatabase.deleteDatabase(new File(path));
            } catch (Exception e) {
                Log.e("Sqflite", "error " + e + " while closing database " + DatabaseWorker.databaseTag);
            }
        }
        ((Result) third).success(null);
    }

    /**
     * Dispatches on kind, and each case returns right after its work, so no case falls through.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                MenuPopupInfo info = (MenuPopupInfo) first;
                // The popup's immediate-close flag is turned on only around closing the parent
                // menu, then turned off again.
                if (info != null) {
                    SubmenuHover hover = (SubmenuHover) receiver;
                    ((CascadingPopup) hover.popup).shouldCloseImmediately = true;
                    info.menu.close(false);
                    ((CascadingPopup) hover.popup).shouldCloseImmediately = false;
                }
                MenuItem item = (MenuItem) second;
                // The item's action is performed only for an enabled item that has a submenu.
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((MenuModel) third).performItemAction(item, null, 4);
                }
                return;
            }
            case 1:
                sendLogEvent();
                return;
            case 2:
                sendReportEvent();
                return;
            case 3:
                zzig.zza((zzig) first, (String) second, (BatchOptions) third, (ResultCallback) receiver);
                return;
            case 4:
                zzig.zza((zzig) first, (Bundle) second, (String) third, (AppInfo) receiver);
                return;
            // Runs on the worker thread after initialization checks. It then either answers at
            // once or queues a kind-8 task on the service.
            case 5: {
                ServiceClient client = ((AppMeasurementDynamiteService) receiver).l.serviceClient();
                a0_2 result = (a0_2) first;
                EventParcel event = (EventParcel) second;
                String appId = (String) third;
                client.checkOnWorkerThread();
                client.checkInitialized();
                J_2 utils = client.utils();
                // Bundling goes ahead only when checkVersion returns 0. Any other result gets a
                // warning, and f0 is given an empty byte array with the result.
                if (PlayServicesCheck.INSTANCE.checkVersion(utils.a(), 12451000) != 0) {
                    client.logger().warning.log("Not bundling data. Service unavailable or out of date");
                    client.utils().f0(result, new byte[0]);
                } else {
                    client.runOnService(new TaskRunnable(client, event, appId, result, 8));
                }
                return;
            }
            // Reads the app info with false and queues a PropertyQueryTask that carries the
            // origin, the property name and the result.
            case 6: {
                ServiceClient client = ((AppMeasurementDynamiteService) receiver).l.serviceClient();
                a0_2 result = (a0_2) first;
                String origin = (String) second;
                String propertyName = (String) third;
                client.checkOnWorkerThread();
                client.checkInitialized();
                AppInfo appInfo = client.appInfo(false);
                client.runOnService(new PropertyQueryTask(client, origin, propertyName, appInfo, result));
                return;
            }
            case 7:
                requestUploadBatches();
                return;
            // Sends the event and app id to the service for bundling and returns the bytes through
            // f0.
            case 8: {
                ServiceClient client = (ServiceClient) receiver;
                a0_2 result = (a0_2) third;
                byte[] bytes = null;
                try {
                    MeasurementBinder service = client.service;
                    if (service == null) {
                        client.logger().error.log("Discarding data. Failed to send event to service to bundle");
                        // Returning here still runs the finally block, so f0 gets the result with
                        // bytes still null. A RemoteException likewise reaches f0 with null.
                        return;
                    }
                    bytes = service.bundleEvent((EventParcel) first, (String) second);
                    client.onServiceCall();
                } catch (RemoteException e) {
                    client.logger().error.logWith(e, "Failed to send event to the service to bundle");
                } finally {
                    client.utils().f0(result, bytes);
                }
                return;
            }
            // Builds an event with origin "auto" and the current wall-clock time, then logs it
            // under the app id in first.
            case 9: {
                HostHolder holder = (HostHolder) receiver;
                EventFactory factory = ((MeasurementHost) holder.host).eventFactory();
                String appId = (String) first;
                String eventName = (String) second;
                Bundle params = (Bundle) third;
                // The final false is passed through to createEvent as given.
                EventParcel event = factory.createEvent(eventName, params, "auto", System.currentTimeMillis(), false);
                MeasurementHost host = (MeasurementHost) holder.host;
                Checks.checkNotNull(event);
                host.logEvent(event, appId);
                return;
            }
            case 10:
                ((ErrorForwarder) receiver).sink.error((String) first, (String) second, third);
                return;
            case 11:
                // Kind 11 reads receiver as the DatabaseWorker, first as the open handle, second
                // as the file path and third as the Result.
                deleteDatabase();
                return;
            // Kinds 12 to 14 all pass the same status, progress and headers to a close callback,
            // each reached in a different way.
            case 12:
                ((StreamListener) receiver).onClosed((CallStatus) first, (CloseProgress) second, (CallHeaders) third);
                return;
            case 13:
                ((ForwardingListener) receiver).delegate.closed((CallStatus) first, (CloseProgress) second, (CallHeaders) third);
                return;
            case 14: {
                StreamState state = (StreamState) receiver;
                // The flag is set before the listener is called, so it is already true even if
                // closed() throws.
                state.listenerNotified = true;
                state.listener.closed((CallStatus) first, (CloseProgress) second, (CallHeaders) third);
                return;
            }
            // Delivers third to the callback in second, holding the queue's lock.
            default: {
                DeliveryQueue queue = (DeliveryQueue) receiver;
                synchronized (queue) {
                    // A gate with any recorded cancel skips delivery, and then the callback is not
                    // removed from the list.
                    if (((DeliveryGate) first).cancelCount == 0) {
                        try {
                            ((DeliveryCallback) second).deliver(third);
                        } finally {
                            // The finally block removes the callback even when deliver throws.
                            // Once the last callback is removed, the executor is shut down and
                            // cleared.
                            queue.callbacks.remove(second);
                            if (queue.callbacks.isEmpty()) {
                                queue.executor.shutdown();
                                queue.executor = null;
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    // The trailing int only tells this overload apart from the other constructor.
    public TaskRunnable(Object first, Object second, Object third, Object receiver, int kind, int marker) {
        // This constructor takes receiver fourth, after first, second and third. Callers must
        // match that order, or every cast in run() reads the wrong object.
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.receiver = receiver;
    }
}
