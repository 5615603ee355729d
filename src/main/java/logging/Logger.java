package logging;

import android.util.Log;

/** Writes errors to the system log. */
public final class Logger {

    public static void log(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
