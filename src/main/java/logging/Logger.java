/*
 * Logs errors under the tag "Logger", joining prefix, subject and suffix with no separators.
 */
package logging;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void error(String prefix, String subject, String suffix, Throwable throwable) {
        Log.e(TAG, prefix + subject + suffix, throwable);
    }
}
