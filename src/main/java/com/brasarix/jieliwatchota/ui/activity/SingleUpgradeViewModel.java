/*
 * Turns watch events from the shared WatchManager into LiveData for the upgrade screen. The
 * constructor registers one OnWatchCallback with the singleton. A system exception on the device
 * in use starts a system restore, and each restore start, progress step and stop is published as a
 * new WatchOpData. Unfinished resource updates and mandatory upgrades publish the device itself.
 * destroy unregisters that callback and releases the manager and the Bluetooth helper.
 */
package com.brasarix.jieliwatchota.ui.activity;

import android.bluetooth.BluetoothDevice;

import androidx.lifecycle.MutableLiveData;

import com.jieli.bluetooth_connect.util.BluetoothUtil;
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.brasarix.jieliwatchota.data.bean.WatchOpData;
import com.brasarix.jieliwatchota.tool.bluetooth.BluetoothViewModel;
import com.brasarix.jieliwatchota.tool.watch.WatchManager;
import com.brasarix.jieliwatchota.util.WLog;

/**
 * 手表升级业务逻辑处理类
 */
public class SingleUpgradeViewModel extends BluetoothViewModel {

    private static final String TAG = "MainActivity";
    private final WatchManager mWatchManager;
    public final MutableLiveData<WatchOpData> mWatchRestoreSysMLD = new MutableLiveData<>();
    public final MutableLiveData<BluetoothDevice> mWatchUpdateExceptionMLD = new MutableLiveData<>();
    public final MutableLiveData<BluetoothDevice> mMandatoryUpgradeMLD = new MutableLiveData<>();

    public SingleUpgradeViewModel() {
        mWatchManager = WatchManager.getInstance();
        // mOnWatchCallback is already set here: field initializers run before the constructor
        // body, even though the field is declared further down.
        mWatchManager.registerOnWatchCallback(mOnWatchCallback);
    }

    /**
     * 监听手表回调
     */
    private final OnWatchCallback mOnWatchCallback = new OnWatchCallback() {
        @Override
        public void onWatchSystemException(BluetoothDevice device, int errCode) {
            WLog.e(TAG, "-onWatchSystemException- device = " + BluetoothUtil.printBtDeviceInfo(device) + ", sysStatus = " + errCode);
            // Code 0 is treated as no fault, and events for a device other than the one in use are
            // ignored, so a restore is only started for the active watch.
            if (errCode != 0 && isUsingDevice(device)) { //手表系统异常
                mWatchManager.restoreWatchSystem(new OnFatFileProgressListener() { //恢复手表系统
                    @Override
                    public void onStart(String filePath) {
                        // Each callback builds a fresh WatchOpData instead of reusing one, so a
                        // value an observer already holds never changes; state is 1 at start, 2 on
                        // each progress step and 3 at stop with the result code.
                        WatchOpData opData = new WatchOpData();
                        opData.setOp(255);
                        opData.setState(1);
                        opData.setFilePath(filePath);
                        mWatchRestoreSysMLD.setValue(opData);
                    }

                    @Override
                    public void onProgress(float progress) {
                        WatchOpData opData = new WatchOpData();
                        opData.setOp(255);
                        opData.setState(2);
                        opData.setProgress(progress);
                        mWatchRestoreSysMLD.setValue(opData);
                    }

                    @Override
                    public void onStop(int code) {
                        WatchOpData opData = new WatchOpData();
                        opData.setOp(255);
                        opData.setState(3);
                        opData.setResult(code);
                        mWatchRestoreSysMLD.setValue(opData);
                    }
                });
            }
        }

        @Override
        public void onResourceUpdateUnfinished(BluetoothDevice device) { //资源升级未完成回调
            // postValue may be called from any thread; if several devices arrive before the main
            // thread runs, observers see only the last one.
            mWatchUpdateExceptionMLD.postValue(device);
        }

        @Override
        public void onMandatoryUpgrade(BluetoothDevice device) {
            mMandatoryUpgradeMLD.postValue(device);
        }
    };

    @Override
    public void destroy() {
        super.destroy();
        // Unregister before releasing so no further watch events push values into this view
        // model's LiveData.
        mWatchManager.unregisterOnWatchCallback(mOnWatchCallback);
        mWatchManager.release();
        mBluetoothHelper.destroy();
    }
}
