package com.jieli.component.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the Jieli SDK's toast helper (the Jieli SDK is not served by any registry): a short
 * Android Toast on the context given to init.
 */
public class ToastUtil {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void showToastShort(String msg) {
        Toast.makeText(sContext, msg, Toast.LENGTH_SHORT).show();
    }
}
