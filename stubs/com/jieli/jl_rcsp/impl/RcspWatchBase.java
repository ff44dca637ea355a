package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Jieli SDK's RCSP watch engine (the Jieli SDK is not served by any registry). It
 * talks to the watch only through the data channel its subclass provides, with plain frames of its
 * own, each starting with a type byte:
 * <pre>
 * watch to phone (notifications)
 *   0x01 code   system state; a code other than 0 calls onWatchSystemException(device, code)
 *   0x02        resource update unfinished: onResourceUpdateUnfinished(device)
 *   0x03        mandatory upgrade: onMandatoryUpgrade(device)
 *   0x11 path   the system restore started on that file (UTF-8 path): onStart(path)
 *   0x12 pct    restore progress in percent: onProgress(pct)
 *   0x13 code   the restore ended, 0 for success: onStop(code)
 * phone to watch
 *   0x10        restore the watch system
 * </pre>
 * Codes and percents are one unsigned byte.
 */
public abstract class RcspWatchBase {

    /** Restore end code: no watch is connected, or it disconnected during the restore. */
    public static final int ERR_NO_DEVICE = 1;
    /** Restore end code: the request could not be written to the watch. */
    public static final int ERR_SEND_FAILED = 2;

    private static final byte FRAME_SYS_STATE = 0x01;
    private static final byte FRAME_RESOURCE_UNFINISHED = 0x02;
    private static final byte FRAME_MANDATORY_UPGRADE = 0x03;
    private static final byte FRAME_RESTORE_REQUEST = 0x10;
    private static final byte FRAME_RESTORE_START = 0x11;
    private static final byte FRAME_RESTORE_PROGRESS = 0x12;
    private static final byte FRAME_RESTORE_STOP = 0x13;

    private final List<OnWatchCallback> mCallbacks = new CopyOnWriteArrayList<>();
    private OnFatFileProgressListener mRestoreListener;

    protected abstract BluetoothDevice getConnectedDevice();

    protected abstract boolean sendDataToDevice(BluetoothDevice device, byte[] data);

    public void registerOnWatchCallback(OnWatchCallback callback) {
        if (!mCallbacks.contains(callback)) mCallbacks.add(callback);
    }

    public void unregisterOnWatchCallback(OnWatchCallback callback) {
        mCallbacks.remove(callback);
    }

    public void restoreWatchSystem(OnFatFileProgressListener listener) {
        BluetoothDevice device = getConnectedDevice();
        if (device == null) {
            listener.onStop(ERR_NO_DEVICE);
            return;
        }
        mRestoreListener = listener;
        if (!sendDataToDevice(device, new byte[]{FRAME_RESTORE_REQUEST})) {
            stopRestore(ERR_SEND_FAILED);
        }
    }

    /**
     * Takes one frame that the watch notified.
     */
    public void notifyReceiveData(BluetoothDevice device, byte[] data) {
        if (data == null || data.length == 0) return;
        int value = data.length > 1 ? data[1] & 0xFF : 0;
        OnFatFileProgressListener restoreListener = mRestoreListener;
        switch (data[0]) {
            case FRAME_SYS_STATE:
                if (value == 0) break;
                for (OnWatchCallback callback : mCallbacks) {
                    callback.onWatchSystemException(device, value);
                }
                break;
            case FRAME_RESOURCE_UNFINISHED:
                for (OnWatchCallback callback : mCallbacks) {
                    callback.onResourceUpdateUnfinished(device);
                }
                break;
            case FRAME_MANDATORY_UPGRADE:
                for (OnWatchCallback callback : mCallbacks) {
                    callback.onMandatoryUpgrade(device);
                }
                break;
            case FRAME_RESTORE_START:
                if (restoreListener != null) {
                    restoreListener.onStart(new String(data, 1, data.length - 1, StandardCharsets.UTF_8));
                }
                break;
            case FRAME_RESTORE_PROGRESS:
                if (restoreListener != null) restoreListener.onProgress(value);
                break;
            case FRAME_RESTORE_STOP:
                stopRestore(value);
                break;
        }
    }

    /**
     * The watch is gone: a restore that runs ends with ERR_NO_DEVICE.
     */
    public void notifyDisconnected(BluetoothDevice device) {
        stopRestore(ERR_NO_DEVICE);
    }

    public void release() {
        mCallbacks.clear();
        mRestoreListener = null;
    }

    private void stopRestore(int code) {
        OnFatFileProgressListener listener = mRestoreListener;
        mRestoreListener = null;
        if (listener != null) listener.onStop(code);
    }
}
