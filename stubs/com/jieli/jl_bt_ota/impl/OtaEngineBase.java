package com.jieli.jl_bt_ota.impl;

import com.jieli.jl_bt_ota.interfaces.OtaCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Stand-in for the Jieli SDK's OTA engine (the Jieli SDK is not served by any registry). It talks to
 * the watch only through the data channel its subclass provides, and has no frames of its own: on
 * its own thread it reads the upgrade file (check phase, TYPE_CHECK_FILE, percent of the file read),
 * then writes the file as it is to the watch in blocks of getBlockSize() bytes, each write waiting
 * for the watch to take the one before (TYPE_UPGRADE, percent = bytes written / file size).
 * It fails with an error when no watch is connected, the file is missing or empty, or a write fails.
 */
public abstract class OtaEngineBase {

    public static final int TYPE_CHECK_FILE = 1;
    public static final int TYPE_UPGRADE = 2;

    private volatile boolean mCancel;
    private Thread mThread;

    protected abstract boolean isDeviceConnected();

    protected abstract int getBlockSize();

    protected abstract boolean writeDataToDevice(byte[] data);

    /**
     * Starts an upgrade unless one is running.
     */
    public synchronized void startOTA(String filePath, OtaCallback callback) {
        if (mThread != null && mThread.isAlive()) return;
        mCancel = false;
        mThread = new Thread(() -> upgrade(filePath, callback), "OtaEngine");
        mThread.start();
    }

    public void cancelOTA() {
        mCancel = true;
    }

    private void upgrade(String filePath, OtaCallback callback) {
        callback.onStartOTA();
        try {
            if (!isDeviceConnected()) throw new IOException("No watch is connected");
            byte[] data = new byte[(int) new File(filePath).length()];
            if (data.length == 0) throw new IOException("The upgrade file is missing or empty: " + filePath);
            int blockSize = getBlockSize();
            try (InputStream in = new FileInputStream(filePath)) {
                for (int read = 0; read < data.length; ) {
                    int count = in.read(data, read, Math.min(blockSize, data.length - read));
                    if (count < 0) throw new IOException("The upgrade file ended early: " + filePath);
                    read += count;
                    callback.onProgress(TYPE_CHECK_FILE, read * 100f / data.length);
                }
            }
            for (int offset = 0; offset < data.length; offset += blockSize) {
                if (mCancel) {
                    callback.onCancelOTA();
                    return;
                }
                int end = Math.min(offset + blockSize, data.length);
                if (!writeDataToDevice(Arrays.copyOfRange(data, offset, end))) {
                    throw new IOException("Writing to the watch failed at byte " + offset);
                }
                callback.onProgress(TYPE_UPGRADE, end * 100f / data.length);
            }
            callback.onStopOTA();
        } catch (IOException e) {
            callback.onError(e);
        }
    }
}
