/*
 * Base ViewModel that shares the BluetoothHelper singleton: a subclass passes its listener to
 * listenBluetooth, and destroy removes that listener again.
 */
package com.brasarix.jieliwatchota.tool.bluetooth;

import android.bluetooth.BluetoothDevice;

import androidx.lifecycle.ViewModel;

import com.jieli.bluetooth_connect.util.BluetoothUtil;

/**
 * 蓝牙业务ViewModel基类
 */
public class BluetoothViewModel extends ViewModel {

    protected final BluetoothHelper mBluetoothHelper = BluetoothHelper.getInstance();
    /**
     * Kept so destroy can remove it; if listenBluetooth was never called it is null, and removing
     * it does nothing.
     */
    private BluetoothEventListener mEventListener;

    /**
     * Listens to the Bluetooth link until destroy().
     */
    protected void listenBluetooth(BluetoothEventListener listener) {
        mEventListener = listener;
        mBluetoothHelper.addBluetoothEventListener(listener);
    }

    public boolean isConnected() {
        return mBluetoothHelper.isConnected();
    }

    /**
     * 是否正在使用的设备
     */
    public boolean isUsingDevice(BluetoothDevice device) {
        // Compares against the helper's connected device, which is null until a link is ready.
        return BluetoothUtil.deviceEquals(device, mBluetoothHelper.getConnectedDevice());
    }

    public void destroy() {
        mBluetoothHelper.removeBluetoothEventListener(mEventListener);
    }
}
