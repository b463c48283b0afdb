package a5;

import android.util.Log;

/** The lines' request log: a failed request's status (and answer) as an error, other trouble as a warning. */
public final class Logger {
    private static final String TAG = "GDmusic";

    private Logger() {
    }

    public static void error(String prefix, int code, String body) {
        Log.e(TAG, prefix + code + (body == null || body.isEmpty() ? "" : " " + body));
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
