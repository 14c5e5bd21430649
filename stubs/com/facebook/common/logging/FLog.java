// Stand-in for Fresco's FLog: warning log only.
package com.facebook.common.logging;

import android.util.Log;

public final class FLog {
    private FLog() {
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
