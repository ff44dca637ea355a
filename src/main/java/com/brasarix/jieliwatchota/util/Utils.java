/*
 * Plays the default alarm ringtone and runs a fixed vibration pattern to alert the user.
 */
package com.brasarix.jieliwatchota.util;

import android.app.Activity;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Vibrator;

/**
 * 工具类
 */
public class Utils {

    /**
     * Vibrator pattern: a start delay, then alternating on and off times in milliseconds. Here
     * that is no delay, then three 1000 ms buzzes with 500 ms gaps between them.
     */
    private static final long[] ALARM_VIBRATION = {0, 1000, 500, 1000, 500, 1000};

    /**
     * 响铃并振动，提醒用户
     */
    public static void startFindPhoneAlarm(Activity activity) {
        // getRingtone can return null when no alarm sound can be loaded. In that case only the
        // vibration runs.
        Ringtone ringtone = RingtoneManager.getRingtone(activity, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
        if (ringtone != null) ringtone.play();
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // A repeat index of -1 plays the pattern once.
        vibrator.vibrate(ALARM_VIBRATION, -1);
    }
}
