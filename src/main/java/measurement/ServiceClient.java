/*
 * Holds the client-side state that measurement tasks read: the possibly null service connection,
 * the worker thread, an initialized flag, the time of the last service call, the app info, a J_2
 * built from the context, and two log channels. PropertyQueryTask reads service, logs through
 * logger(), hands its answer to utils() and calls onServiceCall after a successful call.
 */
package measurement;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import androidx.camera.core.impl.J_2;

/** The client side of the measurement service. */
public class ServiceClient {
    /** The connected service, or null. */
    public MeasurementBinder service;
    /**
     * Compared by identity in checkOnWorkerThread; while it is null every check throws, since the
     * current thread is never null.
     */
    public Thread workerThread;
    /**
     * Starts false, so checkInitialized throws until a caller sets it.
     */
    public boolean initialized;
    /**
     * Milliseconds since boot from SystemClock.elapsedRealtime, so wall-clock changes do not move
     * it; 0 until the first recorded call.
     */
    public long lastServiceCall;
    private final AppInfo appInfo;
    private final J_2 utils;
    private final ClientLog log = new ClientLog();

    public ServiceClient(Context context, AppInfo appInfo) {
        this.utils = new J_2(context);
        this.appInfo = appInfo;
    }

    public ClientLog logger() {
        return log;
    }

    public J_2 utils() {
        return utils;
    }

    public AppInfo appInfo(boolean forUpload) {
        return appInfo;
    }

    /** Notes when the service was last called. */
    public void onServiceCall() {
        lastServiceCall = SystemClock.elapsedRealtime();
    }

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void runOnService(Runnable task) {
        // Runs the task at once on the calling thread.
        task.run();
    }

    /** The client's error and warning logs. */
    public static final class ClientLog {
        public final Channel error = new Channel(Log.ERROR);
        public final Channel warning = new Channel(Log.WARN);
    }

    /** Writes to android.util.Log at one priority. */
    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            // Every message is tagged "Measurement" at this channel's fixed priority.
            Log.println(priority, "Measurement", message);
        }

        public void logWith(Throwable error, String message) {
            // The stack trace follows the message on a new line, in one log entry.
            Log.println(priority, "Measurement", message + "\n" + Log.getStackTraceString(error));
        }
    }
}
