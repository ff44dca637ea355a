/*
 * Scan screen: it starts a BLE scan when the view is created and on each swipe-to-refresh. It
 * lists each discovered device once with its connection status and connects to a device when its
 * row is tapped. BluetoothHelper events drive the progress bar, the refresh spinner and the rows'
 * statuses.
 */
package com.brasarix.jieliwatchota.ui.device;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brasarix.jieliwatchota.R;
import com.brasarix.jieliwatchota.data.bean.ScanDevice;
import com.brasarix.jieliwatchota.databinding.FragmentAddDeviceBinding;
import com.brasarix.jieliwatchota.tool.bluetooth.BluetoothEventListener;
import com.brasarix.jieliwatchota.tool.bluetooth.BluetoothHelper;
import com.brasarix.jieliwatchota.ui.base.BaseFragment;
import com.jieli.bluetooth_connect.bean.ble.BleScanMessage;
import com.jieli.bluetooth_connect.util.BluetoothUtil;

/**
 * 扫描并连接手表
 */
public class AddDeviceFragment extends BaseFragment {

    private FragmentAddDeviceBinding mBinding;
    private ScanDeviceAdapter mAdapter;
    private final BluetoothHelper mBluetoothHelper = BluetoothHelper.getInstance();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentAddDeviceBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.viewAddDeviceTopbar.tvTopbarTitle.setText(R.string.add_device);
        mBinding.viewAddDeviceTopbar.tvTopbarLeft.setText(R.string.back);
        mBinding.viewAddDeviceTopbar.tvTopbarLeft.setOnClickListener(v -> requireActivity().finish());
        mAdapter = new ScanDeviceAdapter();
        // connect stops the scan and drops any current link before opening the new one.
        mAdapter.setOnItemClickListener((adapter, v, position) -> mBluetoothHelper.connect(mAdapter.getItem(position).getDevice()));
        mBinding.rvAddDeviceList.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.rvAddDeviceList.setAdapter(mAdapter);
        mBinding.srlAddDeviceRefresh.setOnRefreshListener(this::startScan);
        // Registered after the adapter exists, since every callback touches mAdapter or mBinding.
        mBluetoothHelper.addBluetoothEventListener(mBluetoothEventListener);
        startScan();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removed before mBinding is nulled; events BluetoothHelper already posted then skip this
        // listener, since dispatch reads the list when they run.
        mBluetoothHelper.removeBluetoothEventListener(mBluetoothEventListener);
        // Leaving the screen ends the scan instead of letting it run out its 10 s.
        mBluetoothHelper.stopScan();
        mBinding = null;
    }

    private void startScan() {
        // Clears the rows so a refresh lists only devices seen in the new scan.
        mAdapter.setList(null);
        // With Bluetooth off no discovery-status event comes, so the spinner is stopped here.
        if (!mBluetoothHelper.startScan()) mBinding.srlAddDeviceRefresh.setRefreshing(false);
    }

    private final BluetoothEventListener mBluetoothEventListener = new BluetoothEventListener() {
        @Override
        public void onBtDiscoveryStatus(boolean isBLe, boolean isDiscovery) {
            mBinding.pbAddDeviceScanStatus.setVisibility(isDiscovery ? View.VISIBLE : View.INVISIBLE);
            // The end of a scan, by timeout or stopScan, ends the swipe-refresh animation.
            if (!isDiscovery) mBinding.srlAddDeviceRefresh.setRefreshing(false);
        }

        @Override
        public void onBtDiscovery(BluetoothDevice device, BleScanMessage bleMessage) {
            // BluetoothHelper reports each advertisement, so a device already listed is skipped.
            if (mAdapter.getItemByDevice(device) != null) return;
            // A device connected before the scan shows as connected.
            boolean connected = BluetoothUtil.deviceEquals(device, mBluetoothHelper.getConnectedDevice());
            mAdapter.addData(new ScanDevice(device, connected ? BluetoothHelper.STATUS_CONNECTED : BluetoothHelper.STATUS_DISCONNECTED));
        }

        @Override
        public void onConnection(BluetoothDevice device, int status) {
            mAdapter.updateScanDeviceConnectStatus(device, status);
        }
    };
}
