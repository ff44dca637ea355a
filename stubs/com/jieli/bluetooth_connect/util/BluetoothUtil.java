package com.jieli.bluetooth_connect.util;

import android.bluetooth.BluetoothDevice;

/**
 * Stand-in for the Jieli SDK's Bluetooth helpers (the Jieli SDK is not served by any registry).
 */
public class BluetoothUtil {

    public static String printBtDeviceInfo(BluetoothDevice device) {
        if (device == null) return "null";
        return device.getName() + "(" + device.getAddress() + ")";
    }

    /**
     * Two devices are the same watch when they have the same address; null equals nothing.
     */
    public static boolean deviceEquals(BluetoothDevice device, BluetoothDevice other) {
        return device != null && other != null && device.getAddress().equals(other.getAddress());
    }
}
