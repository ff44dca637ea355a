package com.brasarix.jieliwatchota.util;

import android.content.Context;
import android.util.Log;

import com.jieli.jl_bt_ota.util.JL_Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * 日志工具：输出到Logcat，可选保存到文件
 */
public class WLog {

    private static boolean isLog = true;
    private static File logFile;

    /**
     * Switches the app's and the SDK's log output; with saveFile the app's lines are also appended
     * to wlog.txt in the app's files folder.
     */
    public static void configureLog(Context context, boolean log, boolean saveFile) {
        isLog = log;
        logFile = saveFile ? new File(context.getFilesDir(), "wlog.txt") : null;
        JL_Log.setLog(log);
    }

    public static void e(String tag, String msg) {
        if (!isLog) return;
        Log.e(tag, msg);
        save(tag, msg);
    }

    private static synchronized void save(String tag, String msg) {
        if (logFile == null) return;
        try (FileWriter writer = new FileWriter(logFile, true)) {
            writer.write(tag + ": " + msg + "\n");
        } catch (IOException e) {
            Log.e("WLog", "cannot save log: " + e);
        }
    }
}
