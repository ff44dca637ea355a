/*
 * Main screen: it lists the watches in BlueToothVariable.bluetoothDeviceArrayList and lets the
 * user pick single or multiple upgrade mode. It hosts UpgradeFragment and puts hint messages from
 * SingleUpgradeViewModel into hitStr. The device list is refreshed from a copy on every
 * onConnection from BluetoothHelper, which arrives on the main thread after the helper has updated
 * the shared list. The listener is registered in onCreate and removed in onDestroy.
 */
package com.brasarix.jieliwatchota.ui.activity;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;

import com.brasarix.jieliwatchota.R;
import com.brasarix.jieliwatchota.data.bean.WatchOpData;
import com.brasarix.jieliwatchota.databinding.ActivityMainBinding;
import com.brasarix.jieliwatchota.tool.bluetooth.BluetoothEventListener;
import com.brasarix.jieliwatchota.tool.bluetooth.BluetoothHelper;
import com.brasarix.jieliwatchota.ui.adapter.DeviceListAdapter;
import com.brasarix.jieliwatchota.ui.upgrade.UpgradeFragment;
import com.brasarix.jieliwatchota.util.BlueToothVariable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 主界面：已连接设备，升级模式，升级页面，手表提示
 */
public class MainActivity extends AppCompatActivity {

    /**
     * BLUETOOTH_SCAN and BLUETOOTH_CONNECT are the Android 12 runtime permissions; fine location
     * is what BLE scanning needs on older versions.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION};

    private ActivityMainBinding mBinding;
    private SingleUpgradeViewModel mViewModel;
    private final BluetoothHelper mBluetoothHelper = BluetoothHelper.getInstance();
    /**
     * What device_list shows: a copy of BlueToothVariable.bluetoothDeviceArrayList, taken at each
     * connection change, so changes made elsewhere never reach the ListView unannounced.
     */
    private final List<Map<String, String>> mDevices = new ArrayList<>();
    private DeviceListAdapter mDeviceListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mViewModel = new ViewModelProvider(this).get(SingleUpgradeViewModel.class);

        mBinding.viewMainTopbar.tvTopbarTitle.setText(R.string.app_name);
        mBinding.viewMainTopbar.tvTopbarRight.setText(R.string.add_device);
        mBinding.viewMainTopbar.tvTopbarRight.setOnClickListener(v -> startActivity(new Intent(this, ContentActivity.class)));
        // Each button sets its mode; selectUpgradeMode disables the button of the mode in force.
        mBinding.btnBleSingle.setOnClickListener(v -> selectUpgradeMode(true));
        mBinding.btnBleMultiple.setOnClickListener(v -> selectUpgradeMode(false));
        // Starts from the static flag, so the choice survives the activity being recreated.
        selectUpgradeMode(BlueToothVariable.bleSingleUpgrade);

        // The adapter reads mDevices, so the list changes only through refreshDeviceList and
        // notifyDataSetChanged.
        mDeviceListAdapter = new DeviceListAdapter(this, mDevices, new ArrayList<>(), false);
        mBinding.deviceList.setAdapter(mDeviceListAdapter);
        // Filled before listening, so devices connected earlier show at once.
        refreshDeviceList();
        mBluetoothHelper.addBluetoothEventListener(mBluetoothEventListener);

        // Each observer writes hitStr, so the latest message of any kind replaces the one before.
        mViewModel.mWatchRestoreSysMLD.observe(this, this::showRestoreSys);
        mViewModel.mWatchUpdateExceptionMLD.observe(this, device ->
                mBinding.hitStr.setText(getString(R.string.watch_update_exception, device.getName())));
        mViewModel.mMandatoryUpgradeMLD.observe(this, device ->
                mBinding.hitStr.setText(getString(R.string.watch_mandatory_upgrade, device.getName())));

        // Only on first creation: after recreation the FragmentManager restores UpgradeFragment,
        // and permissions aren't asked again.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.ll_test, UpgradeFragment.newInstance()).commit();
            ActivityCompat.requestPermissions(this, PERMISSIONS, 0);
        }
    }

    @Override
    protected void onDestroy() {
        mBluetoothHelper.removeBluetoothEventListener(mBluetoothEventListener);
        // isFinishing is false on a configuration change, when the ViewModel lives on; it is
        // destroyed only when the activity leaves for good.
        if (isFinishing()) mViewModel.destroy();
        super.onDestroy();
    }

    private void selectUpgradeMode(boolean single) {
        BlueToothVariable.bleSingleUpgrade = single;
        // Example: single true disables the single button and enables the multiple one.
        mBinding.btnBleSingle.setEnabled(!single);
        mBinding.btnBleMultiple.setEnabled(single);
    }

    private void refreshDeviceList() {
        // Clears, then copies, so entries removed from the shared list disappear too.
        mDevices.clear();
        mDevices.addAll(BlueToothVariable.bluetoothDeviceArrayList);
        mDeviceListAdapter.notifyDataSetChanged();
    }

    private void showRestoreSys(WatchOpData opData) {
        switch (opData.getState()) {
            case 1:
                mBinding.hitStr.setText(getString(R.string.restore_sys_start, opData.getFilePath()));
                break;
            case 2:
                // Progress is rounded for display: 42.6 shows as 43.
                mBinding.hitStr.setText(getString(R.string.restore_sys_progress, Math.round(opData.getProgress())));
                break;
            case 3:
                mBinding.hitStr.setText(getString(R.string.restore_sys_end, opData.getResult()));
                break;
        }
    }

    private final BluetoothEventListener mBluetoothEventListener = new BluetoothEventListener() {
        @Override
        public void onConnection(BluetoothDevice device, int status) {
            // Called on the main thread for both connect and disconnect, after BluetoothHelper has
            // updated the shared list.
            refreshDeviceList();
        }
    };
}
