/*
 * Background thread that starts the logcat command and appends every line it prints to logcat.txt
 * in the app's files directory, flushing after each line. The run ends only when logcat's output
 * ends or an I/O error occurs; the logcat process is then destroyed.
 */
package com.brasarix.jieliwatchota.tool.logcat;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;

/**
 * 抓取logcat输出，追加保存到应用文件目录下的logcat.txt
 */
public class LogcatTask extends Thread {

    private final File logFile;

    public LogcatTask(Context context) {
        super("LogcatTask");
        // Daemon, so the endless read never keeps the process from exiting.
        setDaemon(true);
        logFile = new File(context.getFilesDir(), "logcat.txt");
    }

    @Override
    public void run() {
        Process process = null;
        try {
            // Without -d, logcat keeps streaming, so readLine blocks for new lines instead of
            // returning null.
            process = Runtime.getRuntime().exec(new String[]{"logcat"});
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                 Writer writer = new FileWriter(logFile, true)) {
                String line;
                while ((line = reader.readLine()) != null) {
                    writer.write(line);
                    writer.write('\n');
                    // Flushed per line so the file is current if the app is killed.
                    writer.flush();
                }
            }
        } catch (IOException e) {
            // No logcat on this system (or the file can't be written): there is nothing to copy.
        } finally {
            // Stops the child logcat however copying ends.
            if (process != null) process.destroy();
        }
    }
}
