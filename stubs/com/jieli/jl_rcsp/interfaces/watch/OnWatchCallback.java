package com.jieli.jl_rcsp.interfaces.watch;

import android.bluetooth.BluetoothDevice;

/**
 * Stand-in for the Jieli SDK's watch callback (the Jieli SDK is not served by any registry): the
 * notices that the stand-in RCSP engine (RcspWatchBase) turns the watch's frames into.
 */
public interface OnWatchCallback {

    void onWatchSystemException(BluetoothDevice device, int errCode);

    void onResourceUpdateUnfinished(BluetoothDevice device);

    void onMandatoryUpgrade(BluetoothDevice device);
}
