/*
 * A scanned Bluetooth device paired with the connection status shown for it in the scan list.
 */
package com.brasarix.jieliwatchota.data.bean;

import android.bluetooth.BluetoothDevice;

/**
 * 扫描到的设备及其连接状态
 */
public class ScanDevice {

    private final BluetoothDevice device;
    /**
     * Not final, so a listed device's status can change as links come and go; AddDeviceFragment
     * starts it at BluetoothHelper.STATUS_CONNECTED (2) or STATUS_DISCONNECTED (0).
     */
    private int connectStatus;

    public ScanDevice(BluetoothDevice device, int connectStatus) {
        this.device = device;
        this.connectStatus = connectStatus;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public int getConnectStatus() {
        return connectStatus;
    }

    public void setConnectStatus(int connectStatus) {
        this.connectStatus = connectStatus;
    }
}
