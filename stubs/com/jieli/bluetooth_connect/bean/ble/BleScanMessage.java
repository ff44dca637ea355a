package com.jieli.bluetooth_connect.bean.ble;

/**
 * Stand-in for the Jieli SDK's BLE scan bean (the Jieli SDK is not served by any registry): what a
 * scan learnt of a watch besides the device itself.
 */
public class BleScanMessage {

    private final int rssi;

    public BleScanMessage(int rssi) {
        this.rssi = rssi;
    }

    public int getRssi() {
        return rssi;
    }
}
