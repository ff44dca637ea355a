/*
 * Lists .ufw files in the app's external upgrade directory and runs an OTA upgrade over
 * BluetoothHelper, publishing each step as an OtaState. The anonymous OtaEngineBase reads
 * connection and MTU from the helper and writes blocks with writeData. Link events become states 1
 * and 0, and engine callbacks become states 3, 4 and 5.
 */
package com.brasarix.jieliwatchota.ui.upgrade;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.brasarix.jieliwatchota.WatchApplication;
import com.brasarix.jieliwatchota.data.bean.OtaState;
import com.brasarix.jieliwatchota.tool.bluetooth.BluetoothEventListener;
import com.brasarix.jieliwatchota.tool.bluetooth.BluetoothHelper;
import com.brasarix.jieliwatchota.tool.bluetooth.BluetoothViewModel;
import com.jieli.jl_bt_ota.impl.OtaEngineBase;
import com.jieli.jl_bt_ota.interfaces.OtaCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 升级业务逻辑：升级文件列表，升级状态
 */
public class UpgradeViewModel extends BluetoothViewModel {

    /**
     * Subdirectory of the app's external files directory that is searched for upgrade files.
     */
    private static final String UPGRADE_DIR = "upgrade";
    /**
     * Only names ending in this suffix count; the match is case-sensitive.
     */
    private static final String UPGRADE_FILE_SUFFIX = ".ufw";
    /** ATT header bytes of each write: the watch takes MTU - 3 bytes of data. */
    private static final int ATT_HEADER = 3;

    public final MutableLiveData<List<File>> mOtaFileListMLD = new MutableLiveData<>();
    public final MutableLiveData<OtaState> mOtaStateMLD = new MutableLiveData<>();

    private final Handler mUIHandler = new Handler(Looper.getMainLooper());

    private final OtaEngineBase mOtaEngine = new OtaEngineBase() {
        @Override
        protected boolean isDeviceConnected() {
            return mBluetoothHelper.isConnected();
        }

        @Override
        protected int getBlockSize() {
            // Example: the default MTU 23 gives 20-byte blocks, MTU 512 gives 509.
            return mBluetoothHelper.getMtu() - ATT_HEADER;
        }

        @Override
        protected boolean writeDataToDevice(byte[] data) {
            // Blocks until the watch acknowledges the write, 3 s pass or the link drops.
            return mBluetoothHelper.writeData(data);
        }
    };

    public UpgradeViewModel() {
        // Registered for the ViewModel's lifetime; release removes it through destroy.
        listenBluetooth(new BluetoothEventListener() {
            @Override
            public void onConnection(BluetoothDevice device, int status) {
                // Connected maps to state 1, disconnected to 0.
                postState(new OtaState(status == BluetoothHelper.STATUS_CONNECTED ? 1 : 0));
            }
        });
    }

    /**
     * 读取升级目录下的升级文件
     */
    public void readUpgradeFileList() {
        // getExternalFilesDir returns null when shared storage isn't available, which gives an
        // empty list.
        File dir = WatchApplication.getWatchApplication().getExternalFilesDir(UPGRADE_DIR);
        // listFiles returns null if the directory can't be read.
        File[] files = dir == null ? null : dir.listFiles((folder, name) -> name.endsWith(UPGRADE_FILE_SUFFIX));
        List<File> list = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        // Sorted by path, File's natural order, so the order is the same between reads.
        Collections.sort(list);
        // postValue, so this may be called from a worker thread.
        mOtaFileListMLD.postValue(list);
    }

    public void startOTA(String path) {
        // Each engine callback becomes one OtaState, posted in the order the engine calls them.
        mOtaEngine.startOTA(path, new OtaCallback() {
            @Override
            public void onStartOTA() {
                postState(new OtaState(3));
            }

            @Override
            public void onProgress(int type, float progress) {
                postState(new OtaState(4).setOtaType(type).setOtaProgress(progress));
            }

            @Override
            public void onStopOTA() {
                postState(new OtaState(5).setStopResult(1));
            }

            @Override
            public void onCancelOTA() {
                postState(new OtaState(5).setStopResult(3));
            }

            @Override
            public void onError(Exception error) {
                postState(new OtaState(5).setStopResult(2).setError(error));
            }
        });
    }

    /**
     * 停止升级，不再监听蓝牙
     */
    public void release() {
        // Cancels any running upgrade, then stops listening to the link.
        mOtaEngine.cancelOTA();
        destroy();
    }

    /**
     * Every state reaches the observers, in order (postValue would keep only the latest).
     */
    private void postState(OtaState state) {
        mUIHandler.post(() -> mOtaStateMLD.setValue(state));
    }
}
