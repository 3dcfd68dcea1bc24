/*
 * Wraps android.util.Log at the verbose, debug, info, warn, error and wtf levels, forwarding each
 * call only when the DEBUG switch is on. Every level offers the same six overloads: a message
 * alone under the fixed TAG, or a caller tag with a message, an exception, or both. Null messages
 * become empty strings before they reach the platform logger, and calls that carry only an
 * exception log an empty message with the stack trace.
 */
package com.ixrotro.voicechangersdk;

public class Log {
    /**
     * A compile-time constant: while it is false every method here does nothing, and the compiler
     * may drop the guarded calls entirely. Set it to true to let all levels through.
     */
    public final static boolean DEBUG = false;
    /**
     * Used only by the single-argument overloads; every other overload logs under the tag the
     * caller passes, which is not checked for null.
     */
    private final static String TAG = "VoiceChanger Log";

    public static void v(String msg) {
        if (DEBUG) {
            // A null message is swapped for an empty string here and in each overload that takes
            // one, so callers may pass null.
            android.util.Log.v(TAG, msg != null ? msg : "");
        }
    }

    /**
     * Logs an empty message with the exception's stack trace.
     */
    public static void v(String tag, Exception ex) {
        if (DEBUG) {
            android.util.Log.v(tag, "", ex);
        }
    }

    public static void v(String tag, String msg) {
        if (DEBUG) {
            android.util.Log.v(tag, msg != null ? msg : "");
        }
    }

    /**
     * An Exception argument matches this overload rather than the Throwable one below, since Java
     * picks the most specific parameter type; both produce the same log call.
     */
    public static void v(String tag, String msg, Exception ex) {
        if (DEBUG) {
            android.util.Log.v(tag, msg != null ? msg : "", ex);
        }
    }

    /**
     * Covers Errors and other Throwables that are not Exceptions.
     */
    public static void v(String tag, String msg, Throwable tr) {
        if (DEBUG) {
            android.util.Log.v(tag, msg != null ? msg : "", tr);
        }
    }

    public static void v(String tag, Throwable tr) {
        if (DEBUG) {
            android.util.Log.v(tag, "", tr);
        }
    }

    /**
     * The d, i, w and e groups below repeat the verbose group exactly, differing only in which
     * android.util.Log level they call.
     */
    public static void d(String msg) {
        if (DEBUG) {
            android.util.Log.d(TAG, msg != null ? msg : "");
        }
    }

    public static void d(String tag, Exception ex) {
        if (DEBUG) {
            android.util.Log.d(tag, "", ex);
        }
    }

    public static void d(String tag, String msg) {
        if (DEBUG) {
            android.util.Log.d(tag, msg != null ? msg : "");
        }
    }

    public static void d(String tag, String msg, Exception ex) {
        if (DEBUG) {
            android.util.Log.d(tag, msg != null ? msg : "", ex);
        }
    }

    public static void d(String tag, String msg, Throwable tr) {
        if (DEBUG) {
            android.util.Log.d(tag, msg != null ? msg : "", tr);
        }
    }

    public static void d(String tag, Throwable tr) {
        if (DEBUG) {
            android.util.Log.d(tag, "", tr);
        }
    }

    public static void i(String msg) {
        if (DEBUG) {
            android.util.Log.i(TAG, msg != null ? msg : "");
        }
    }

    public static void i(String tag, Exception ex) {
        if (DEBUG) {
            android.util.Log.i(tag, "", ex);
        }
    }

    public static void i(String tag, String msg) {
        if (DEBUG) {
            android.util.Log.i(tag, msg != null ? msg : "");
        }
    }

    public static void i(String tag, String msg, Exception ex) {
        if (DEBUG) {
            android.util.Log.i(tag, msg != null ? msg : "", ex);
        }
    }

    public static void i(String tag, String msg, Throwable tr) {
        if (DEBUG) {
            android.util.Log.i(tag, msg != null ? msg : "", tr);
        }
    }

    public static void i(String tag, Throwable tr) {
        if (DEBUG) {
            android.util.Log.i(tag, "", tr);
        }
    }

    public static void w(String msg) {
        if (DEBUG) {
            android.util.Log.w(TAG, msg != null ? msg : "");
        }
    }

    public static void w(String tag, Exception ex) {
        if (DEBUG) {
            android.util.Log.w(tag, "", ex);
        }
    }

    public static void w(String tag, String msg) {
        if (DEBUG) {
            android.util.Log.w(tag, msg != null ? msg : "");
        }
    }

    public static void w(String tag, String msg, Exception ex) {
        if (DEBUG) {
            android.util.Log.w(tag, msg != null ? msg : "", ex);
        }
    }

    public static void w(String tag, String msg, Throwable tr) {
        if (DEBUG) {
            android.util.Log.w(tag, msg != null ? msg : "", tr);
        }
    }

    public static void w(String tag, Throwable tr) {
        if (DEBUG) {
            android.util.Log.w(tag, "", tr);
        }
    }

    public static void e(String msg) {
        if (DEBUG) {
            android.util.Log.e(TAG, msg != null ? msg : "");
        }
    }

    public static void e(String tag, Exception ex) {
        if (DEBUG) {
            android.util.Log.e(tag, "", ex);
        }
    }

    public static void e(String tag, String msg) {
        if (DEBUG) {
            android.util.Log.e(tag, msg != null ? msg : "");
        }
    }

    public static void e(String tag, String msg, Exception ex) {
        if (DEBUG) {
            android.util.Log.e(tag, msg != null ? msg : "", ex);
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (DEBUG) {
            android.util.Log.e(tag, msg != null ? msg : "", tr);
        }
    }

    public static void e(String tag, Throwable tr) {
        if (DEBUG) {
            android.util.Log.e(tag, "", tr);
        }
    }

    /**
     * wtf routes to android.util.Log.wtf, the platform level for conditions that should never
     * happen; like the others it stays silent while DEBUG is false.
     */
    public static void wtf(String msg) {
        if (DEBUG) {
            android.util.Log.wtf(TAG, msg != null ? msg : "");
        }
    }

    public static void wtf(String tag, Exception ex) {
        if (DEBUG) {
            android.util.Log.wtf(tag, "", ex);
        }
    }

    public static void wtf(String tag, String msg) {
        if (DEBUG) {
            android.util.Log.wtf(tag, msg != null ? msg : "");
        }
    }

    public static void wtf(String tag, String msg, Exception ex) {
        if (DEBUG) {
            android.util.Log.wtf(tag, msg != null ? msg : "", ex);
        }
    }

    public static void wtf(String tag, String msg, Throwable tr) {
        if (DEBUG) {
            android.util.Log.wtf(tag, msg != null ? msg : "", tr);
        }
    }

    public static void wtf(String tag, Throwable tr) {
        if (DEBUG) {
            android.util.Log.wtf(tag, "", tr);
        }
    }
}
