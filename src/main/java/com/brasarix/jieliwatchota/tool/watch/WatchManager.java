/*
 * Singleton that adapts RcspWatchBase to BluetoothHelper. Outgoing RCSP data goes through
 * writeData to the current link. The helper's notifications and disconnects are fed back through
 * notifyReceiveData and notifyDisconnected.
 */
package com.brasarix.jieliwatchota.tool.watch;

import android.bluetooth.BluetoothDevice;

import com.brasarix.jieliwatchota.tool.bluetooth.BluetoothEventListener;
import com.brasarix.jieliwatchota.tool.bluetooth.BluetoothHelper;
import com.jieli.jl_rcsp.impl.RcspWatchBase;

/**
 * 手表管理：RCSP协议经BluetoothHelper收发
 */
public class WatchManager extends RcspWatchBase {

    /**
     * Volatile for the double-checked locking in getInstance.
     */
    private static volatile WatchManager instance;
    private final BluetoothHelper mBluetoothHelper = BluetoothHelper.getInstance();

    private final BluetoothEventListener mEventListener = new BluetoothEventListener() {
        @Override
        public void onConnection(BluetoothDevice device, int status) {
            // Only disconnects are passed on; a new connection is not announced to RcspWatchBase
            // from here.
            if (status != BluetoothHelper.STATUS_CONNECTED) notifyDisconnected(device);
        }

        @Override
        public void onReceiveData(BluetoothDevice device, byte[] data) {
            // Called on the main thread with each notification's bytes.
            notifyReceiveData(device, data);
        }
    };

    private WatchManager() {
        // Listening starts in the constructor, so the singleton receives link events from its
        // first getInstance.
        mBluetoothHelper.addBluetoothEventListener(mEventListener);
    }

    public static WatchManager getInstance() {
        if (instance == null) {
            synchronized (WatchManager.class) {
                if (instance == null) instance = new WatchManager();
            }
        }
        return instance;
    }

    @Override
    protected BluetoothDevice getConnectedDevice() {
        return mBluetoothHelper.getConnectedDevice();
    }

    @Override
    protected boolean sendDataToDevice(BluetoothDevice device, byte[] data) {
        // The device argument is ignored: data always goes to the helper's current link. The call
        // blocks until the write is acknowledged, times out or the link drops.
        return mBluetoothHelper.writeData(data);
    }

    /**
     * Stops listening to the link; getInstance makes a new manager.
     */
    @Override
    public void release() {
        super.release();
        mBluetoothHelper.removeBluetoothEventListener(mEventListener);
        instance = null;
    }
}
