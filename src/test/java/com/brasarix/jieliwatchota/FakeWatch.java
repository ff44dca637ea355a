/*
 * Each instance is one simulated BLE watch built on Robolectric's shadow device. It has one
 * primary service with a write characteristic that records what the app writes and a notify
 * characteristic for sending frames to the app. The gatt field stays null until the app opens a
 * link and the connection interceptor captures it. So accept, disconnect and notify need an
 * earlier connect, either from connect() or from a tap in the UI. Every step that fires a callback
 * then drains the main looper, so the app's posted work has run before the test checks anything.
 */
package com.brasarix.jieliwatchota;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanResult;
import android.os.Looper;

import com.brasarix.jieliwatchota.tool.bluetooth.BluetoothHelper;

import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.ByteArrayOutputStream;
import java.util.UUID;

/**
 * A watch played by Robolectric's Bluetooth shadows: it advertises, takes the app's GATT link,
 * keeps every byte the app writes to it and notifies frames.
 */
public class FakeWatch {

    public final BluetoothDevice device;
    /**
     * Holds the payloads of every setValue call on the write characteristic, concatenated in call
     * order.
     */
    public final ByteArrayOutputStream received = new ByteArrayOutputStream();
    public BluetoothGatt gatt;

    /**
     * Kept as a field so that notify can load a frame into it and pass it to the app's GATT
     * callback.
     */
    private final BluetoothGattCharacteristic notifyCharacteristic = new BluetoothGattCharacteristic(
            UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);

    public FakeWatch(String name, String address) {
        device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        BluetoothGattService service = new BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.randomUUID(),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE) {
            @Override
            public boolean setValue(byte[] value) {
                received.write(value, 0, value.length);
                return super.setValue(value);
            }
        });
        service.addCharacteristic(notifyCharacteristic);
        // Runs when the app connects to this device. It keeps the new GATT object, makes the
        // service discoverable and allows notifications on the notify characteristic.
        shadowOf(device).setGattConnectionInterceptor(newGatt -> {
            gatt = newGatt;
            shadowOf(newGatt).addDiscoverableService(service);
            shadowOf(newGatt).allowCharacteristicNotification(notifyCharacteristic);
        });
    }

    /** Found by the next scan. */
    public void advertise() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The scan result carries an RSSI of -60, no scan record and a zero timestamp. The adapter
        // is enabled first so that scanning can proceed.
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).addScanResult(new ScanResult(device, null, -60, 0));
    }

    /** The app connects to the watch, which accepts. */
    public void connect() {
        BluetoothHelper.getInstance().connect(device);
        accept();
    }

    /** Accepts the link that the app asked for. */
    public void accept() {
        // gatt is null here unless the app has already asked to connect.
        shadowOf(gatt).notifyConnection(device.getAddress());
        idle();
    }

    public void disconnect() {
        shadowOf(gatt).notifyDisconnection(device.getAddress());
        idle();
    }

    public void notify(int... frame) {
        byte[] bytes = new byte[frame.length];
        // The cast keeps the low 8 bits, so for example 0xFF becomes -1.
        for (int i = 0; i < frame.length; i++) bytes[i] = (byte) frame[i];
        notify(bytes);
    }

    public void notify(byte[] frame) {
        notifyCharacteristic.setValue(frame);
        // Calls the app's own GATT callback directly, the way the stack delivers a notification,
        // then drains the looper.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notifyCharacteristic);
        idle();
    }

    public static void idle() {
        // Runs every task queued on the main looper, including ones queued while running.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
