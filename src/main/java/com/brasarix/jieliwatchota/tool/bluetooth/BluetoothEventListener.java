/*
 * Callback base for Bluetooth events. Every method is empty, so a subclass overrides only what it
 * needs. BluetoothHelper posts each call it makes to the main thread, so UI code can touch views
 * directly.
 */
package com.brasarix.jieliwatchota.tool.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import com.jieli.bluetooth_connect.bean.ErrorInfo;
import com.jieli.bluetooth_connect.bean.ble.BleScanMessage;

/**
 * 蓝牙事件监听器，BluetoothHelper在主线程回调；默认不处理
 */
public abstract class BluetoothEventListener {

    public void onAdapterStatus(boolean bEnabled) {
    }

    /**
     * BluetoothHelper always passes true for isBLe; isDiscovery is true when a scan starts and
     * false when it stops.
     */
    public void onBtDiscoveryStatus(boolean isBLe, boolean isDiscovery) {
    }

    /**
     * From BluetoothHelper the message carries only the RSSI, and a device is reported again for
     * each advertisement seen.
     */
    public void onBtDiscovery(BluetoothDevice device, BleScanMessage bleMessage) {
    }

    public void onShowDialog(BluetoothDevice device, BleScanMessage bleScanMessage) {
    }

    /**
     * BluetoothHelper reports failures too, keeping its previous MTU when status isn't
     * GATT_SUCCESS.
     */
    public void onBleMtuChange(BluetoothGatt gatt, int mtu, int status) {
    }

    /**
     * @param status BluetoothHelper.STATUS_CONNECTED or STATUS_DISCONNECTED
     */
    public void onConnection(BluetoothDevice device, int status) {
    }

    public void onReceiveData(BluetoothDevice device, byte[] data) {
    }

    public void onSwitchConnectedDevice(BluetoothDevice device) {
    }

    public void onError(ErrorInfo error) {
    }
}
