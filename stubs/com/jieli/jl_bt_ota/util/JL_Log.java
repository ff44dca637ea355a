package com.jieli.jl_bt_ota.util;

import android.util.Log;

/**
 * Stand-in for the Jieli SDK's logger (the Jieli SDK is not served by any registry): Android's Log,
 * switched on and off by the app.
 */
public class JL_Log {

    private static boolean sLog = true;

    public static void setLog(boolean log) {
        sLog = log;
    }

    public static void d(String tag, String msg) {
        if (sLog) Log.d(tag, msg);
    }
}
