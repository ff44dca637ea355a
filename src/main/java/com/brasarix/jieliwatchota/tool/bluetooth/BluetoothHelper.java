/*
 * Holds the single BLE link to a watch. connect opens GATT, asks for a 512-byte MTU, discovers
 * services, picks a write and a notify characteristic and enables notifications, and only then
 * marks the device connected. writeData blocks its caller until the write callback reports, and
 * notifications flow out as onReceiveData. Every listener event goes through dispatch, which posts
 * it to the main thread in call order. Link state lives in volatile fields that disconnect and
 * onDisconnected reset together.
 */
package com.brasarix.jieliwatchota.tool.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brasarix.jieliwatchota.WatchApplication;
import com.brasarix.jieliwatchota.util.BlueToothVariable;
import com.jieli.bluetooth_connect.bean.ble.BleScanMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's one BLE link to a watch: scan, connect (the watch's write and notify characteristics
 * are the first pair that one service holds), write, and the watch's notifications. Listeners are
 * called on the main thread.
 */
public class BluetoothHelper {

    /**
     * onConnection receives only these two values.
     */
    public static final int STATUS_DISCONNECTED = 0;
    public static final int STATUS_CONNECTED = 2;

    /**
     * Milliseconds a scan runs before mStopScanTask ends it.
     */
    private static final long SCAN_PERIOD = 10000;
    /**
     * Milliseconds writeData waits for the write callback before giving up and returning false.
     */
    private static final long WRITE_TIMEOUT = 3000;
    private static final int REQUEST_MTU = 512;
    /**
     * The BLE default ATT MTU, used until a larger one is agreed and again after each disconnect.
     */
    private static final int DEFAULT_MTU = 23;
    /**
     * Marks a write whose callback hasn't come yet; it differs from GATT_SUCCESS (0), so a
     * timed-out write returns false.
     */
    private static final int WRITE_PENDING = -1;
    /**
     * Standard Client Characteristic Configuration descriptor; writing it tells the watch to send
     * notifications.
     */
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Volatile for the double-checked locking in getInstance.
     */
    private static volatile BluetoothHelper instance;

    private final Context mContext;
    private final BluetoothAdapter mAdapter;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write, so a listener may add or remove listeners while dispatch iterates.
     */
    private final List<BluetoothEventListener> mListeners = new CopyOnWriteArrayList<>();
    /**
     * Monitor shared by writeData and onCharacteristicWrite; it guards mWriteStatus and carries
     * the wait and notify between them.
     */
    private final Object mWriteLock = new Object();
    /**
     * One Runnable instance, so removeCallbacks can cancel the pending auto-stop.
     */
    private final Runnable mStopScanTask = this::stopScan;

    /**
     * Scan failures post stopScan to the main thread rather than changing this from the scanner's
     * callback thread.
     */
    private boolean mScanning;
    /**
     * The GATT being opened or open, null when there is none; GATT callbacks for any other object
     * are ignored.
     */
    private volatile BluetoothGatt mGatt;
    private volatile BluetoothGattCharacteristic mWriteCharacteristic;
    /**
     * Set only once notifications are enabled, so isConnected stays false during MTU exchange and
     * service discovery.
     */
    private volatile BluetoothDevice mConnectedDevice;
    private volatile int mMtu = DEFAULT_MTU;
    /**
     * GATT status of the last write, WRITE_PENDING until onCharacteristicWrite sets it; guarded by
     * mWriteLock.
     */
    private int mWriteStatus;

    /**
     * One listener call, captured so dispatch can run it for every listener on the main thread.
     */
    private interface Event {
        void send(BluetoothEventListener listener);
    }

    private BluetoothHelper(Context context) {
        mContext = context;
        // getAdapter returns null on hardware without Bluetooth; startScan checks for that.
        mAdapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    public static BluetoothHelper getInstance() {
        if (instance == null) {
            synchronized (BluetoothHelper.class) {
                // Built from the application context, so the helper doesn't hold an activity.
                if (instance == null) instance = new BluetoothHelper(WatchApplication.getWatchApplication());
            }
        }
        return instance;
    }

    public void addBluetoothEventListener(BluetoothEventListener listener) {
        // Null and duplicate listeners are ignored, so a listener added twice gets each event
        // once.
        if (listener != null && !mListeners.contains(listener)) mListeners.add(listener);
    }

    public void removeBluetoothEventListener(BluetoothEventListener listener) {
        mListeners.remove(listener);
    }

    public boolean isConnected() {
        // True only after onLinkReady, not while services are still being discovered.
        return mConnectedDevice != null;
    }

    public BluetoothDevice getConnectedDevice() {
        return mConnectedDevice;
    }

    public int getMtu() {
        return mMtu;
    }

    /**
     * Scans for SCAN_PERIOD; false when Bluetooth is off.
     */
    public boolean startScan() {
        // getBluetoothLeScanner returns null while Bluetooth is off, which gives the false result.
        BluetoothLeScanner scanner = mAdapter == null ? null : mAdapter.getBluetoothLeScanner();
        if (scanner == null) return false;
        // Stops the running scan first, since the platform won't start a second scan with the same
        // callback.
        if (mScanning) scanner.stopScan(mScanCallback);
        mScanning = true;
        // Restarts the timer: a refresh 7 s into a scan runs until 17 s, a full SCAN_PERIOD from
        // the restart.
        mHandler.removeCallbacks(mStopScanTask);
        mHandler.postDelayed(mStopScanTask, SCAN_PERIOD);
        // Posted before the scan starts, so on the main queue the start event comes before every
        // result.
        dispatch(listener -> listener.onBtDiscoveryStatus(true, true));
        scanner.startScan(mScanCallback);
        return true;
    }

    public void stopScan() {
        // Cancels the timer even when no scan is running.
        mHandler.removeCallbacks(mStopScanTask);
        if (!mScanning) return;
        mScanning = false;
        // mAdapter can't be null here, because mScanning is set only after a scanner was found.
        BluetoothLeScanner scanner = mAdapter.getBluetoothLeScanner();
        if (scanner != null) scanner.stopScan(mScanCallback);
        dispatch(listener -> listener.onBtDiscoveryStatus(true, false));
    }

    /**
     * Connects to the watch, dropping the link there was.
     */
    public void connect(BluetoothDevice device) {
        // The old link is dropped first, which reports STATUS_DISCONNECTED for that device;
        // autoConnect false makes a direct connection attempt.
        stopScan();
        disconnect();
        mGatt = device.connectGatt(mContext, false, mGattCallback);
    }

    public void disconnect() {
        BluetoothGatt gatt = mGatt;
        if (gatt == null) return;
        // Cleared before disconnect, so the coming STATE_DISCONNECTED callback fails the gatt
        // check and this runs once per GATT.
        mGatt = null;
        gatt.disconnect();
        gatt.close();
        // Reported even when the link never became ready, so a listener can get
        // STATUS_DISCONNECTED for a device never reported as connected.
        onDisconnected(gatt.getDevice());
    }

    /**
     * Writes to the connected watch and waits until it has taken the data; false when there is no
     * watch or the write failed.
     */
    public boolean writeData(byte[] data) {
        synchronized (mWriteLock) {
            BluetoothGatt gatt = mGatt;
            BluetoothGattCharacteristic characteristic = mWriteCharacteristic;
            if (gatt == null || characteristic == null) return false;
            // Set before the write is issued, so a callback that arrives before the wait is seen
            // by the check below and isn't missed.
            mWriteStatus = WRITE_PENDING;
            characteristic.setValue(data);
            // Returns false at once, without waiting, when the stack won't issue the write.
            if (!gatt.writeCharacteristic(characteristic)) return false;
            try {
                // wait releases mWriteLock so onCharacteristicWrite can store its status. After a
                // timeout, or when onDisconnected wakes it, the status is still WRITE_PENDING and
                // the result is false.
                if (mWriteStatus == WRITE_PENDING) mWriteLock.wait(WRITE_TIMEOUT);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the write then counts as failed unless its status
                // already arrived.
                Thread.currentThread().interrupt();
            }
            return mWriteStatus == BluetoothGatt.GATT_SUCCESS;
        }
    }

    /**
     * Disconnects, stops scanning and forgets every listener; getInstance makes a new helper.
     */
    public void destroy() {
        stopScan();
        disconnect();
        mListeners.clear();
        // The next getInstance builds a fresh helper with no listeners.
        instance = null;
    }

    private void dispatch(Event event) {
        // The listener list is read when the posted task runs, so a listener removed in between
        // gets nothing.
        mHandler.post(() -> {
            for (BluetoothEventListener listener : mListeners) {
                event.send(listener);
            }
        });
    }

    private void onDisconnected(BluetoothDevice device) {
        // Resets link state so the next link starts at MTU 23 with no write characteristic.
        mConnectedDevice = null;
        mWriteCharacteristic = null;
        mMtu = DEFAULT_MTU;
        // Wakes a writeData waiting on a link that is gone, so it returns false at once instead of
        // after 3 s.
        synchronized (mWriteLock) {
            mWriteLock.notifyAll();
        }
        // Posted ahead of the dispatch below, so listeners refreshing from the list already see
        // the watch removed; entries match by their "mac" value.
        mHandler.post(() -> {
            String mac = device.getAddress();
            BlueToothVariable.bluetoothDeviceArrayList.removeIf(item -> mac.equals(item.get("mac")));
        });
        dispatch(listener -> listener.onConnection(device, STATUS_DISCONNECTED));
    }

    private void onLinkReady(BluetoothGatt gatt) {
        BluetoothDevice device = gatt.getDevice();
        mConnectedDevice = device;
        // Entries are maps of name and mac; contains compares them by equality, so an entry with
        // the same name and address isn't added twice.
        mHandler.post(() -> {
            Map<String, String> item = new HashMap<>();
            item.put("name", device.getName());
            item.put("mac", device.getAddress());
            if (!BlueToothVariable.bluetoothDeviceArrayList.contains(item)) {
                BlueToothVariable.bluetoothDeviceArrayList.add(item);
            }
        });
        // Same order as in onDisconnected: the list change runs before listeners hear of the
        // connection.
        dispatch(listener -> listener.onConnection(device, STATUS_CONNECTED));
    }

    private final ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BleScanMessage message = new BleScanMessage(result.getRssi());
            // Every advertisement is dispatched, repeats included; listeners filter duplicates.
            dispatch(listener -> listener.onBtDiscovery(result.getDevice(), message));
        }

        @Override
        public void onScanFailed(int errorCode) {
            // Posted to the main thread instead of changing mScanning from the scanner's callback
            // thread.
            mHandler.post(BluetoothHelper.this::stopScan);
        }
    };

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Skips callbacks from a GATT that disconnect or connect has already replaced or
            // closed.
            if (gatt != mGatt) return;
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                // The MTU request comes first, and onMtuChanged then starts discovery; if the
                // request can't be sent, discovery starts now at the default MTU.
                if (!gatt.requestMtu(REQUEST_MTU)) gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Any disconnect, whatever its status, closes the GATT and notifies listeners.
                disconnect();
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            // On failure mMtu keeps its value. Example: an agreed MTU of 247 gives
            // UpgradeViewModel 244-byte blocks.
            if (status == BluetoothGatt.GATT_SUCCESS) mMtu = mtu;
            dispatch(listener -> listener.onBleMtuChange(gatt, mtu, status));
            // Discovery goes on whether or not the MTU change succeeded.
            gatt.discoverServices();
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            for (BluetoothGattService service : gatt.getServices()) {
                BluetoothGattCharacteristic write = null;
                BluetoothGattCharacteristic notify = null;
                // A characteristic becomes write if no write has been found in this service yet;
                // otherwise, if it can notify, it may become notify.
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    int properties = characteristic.getProperties();
                    if (write == null && (properties & (BluetoothGattCharacteristic.PROPERTY_WRITE
                            | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                        write = characteristic;
                    } else if (notify == null && (properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                        notify = characteristic;
                    }
                }
                // The first service holding both wins; later services aren't looked at.
                if (write != null && notify != null) {
                    mWriteCharacteristic = write;
                    gatt.setCharacteristicNotification(notify, true);
                    BluetoothGattDescriptor config = notify.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
                    // Without the configuration descriptor there is nothing to write, so the link
                    // is ready now; otherwise it is ready once onDescriptorWrite reports.
                    if (config == null) {
                        onLinkReady(gatt);
                    } else {
                        config.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        gatt.writeDescriptor(config);
                    }
                    return;
                }
            }
            // Not a watch: it has no service to talk to.
            disconnect();
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // The link is marked ready whatever the descriptor write's status.
            onLinkReady(gatt);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            synchronized (mWriteLock) {
                // Records the status and wakes the writer waiting in writeData.
                mWriteStatus = status;
                mWriteLock.notifyAll();
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Read here on the callback thread before the dispatch is posted.
            byte[] data = characteristic.getValue();
            dispatch(listener -> listener.onReceiveData(gatt.getDevice(), data));
        }
    };
}
