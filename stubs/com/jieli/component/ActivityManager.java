package com.jieli.component;

import android.content.Context;

/**
 * Stand-in for the Jieli SDK's page manager (the Jieli SDK is not served by any registry). The app
 * only initialises it, so it only keeps the application context it is given.
 */
public class ActivityManager {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }
}
