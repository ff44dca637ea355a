/*
 * Lists scanned Bluetooth devices as "name(address)" rows with a check mark on the connected one.
 * updateScanDeviceConnectStatus finds the row through getItemByDevice, changes its status in place
 * and redraws the list, which runs convert again for the visible rows.
 */
package com.brasarix.jieliwatchota.ui.device;

import android.bluetooth.BluetoothDevice;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jieli.bluetooth_connect.util.BluetoothUtil;
import com.brasarix.jieliwatchota.R;
import com.brasarix.jieliwatchota.data.bean.ScanDevice;
import com.brasarix.jieliwatchota.tool.bluetooth.BluetoothHelper;

import java.util.List;
import java.util.Locale;

/**
 * 扫描到的蓝牙设备适配器
 */
public class ScanDeviceAdapter extends BaseQuickAdapter<ScanDevice, BaseViewHolder> {
    public ScanDeviceAdapter() {
        super(R.layout.item_scan_device);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScanDevice item) {
        // Null items or items without a device are skipped, leaving the row's views as they were.
        if (item == null || item.getDevice() == null) {
            return;
        }
        TextView tvScan = helper.getView(R.id.tv_scan_device_msg);
        tvScan.setText(String.format(Locale.getDefault(), "%s(%s)", item.getDevice().getName(), item.getDevice().getAddress()));
        // Only a connected device shows the check mark; any other status clears the end drawable,
        // since 0 means none.
        boolean isCheck = item.getConnectStatus() == BluetoothHelper.STATUS_CONNECTED;
        tvScan.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, isCheck ? R.drawable.ic_check_blue : 0, 0);
    }

    /**
     * 根据蓝牙设备，获取列表中对应的 ScanDevice
     */
    public ScanDevice getItemByDevice(BluetoothDevice device) {
        if (device == null) return null;
        List<ScanDevice> scanDevices = getData();
        if (scanDevices.isEmpty()) return null;
        ScanDevice result = null;
        // Linear scan that keeps the first entry BluetoothUtil.deviceEquals matches; the result is
        // null when device is null, the list is empty or nothing matches.
        for (ScanDevice scanDevice : scanDevices) {
            if (BluetoothUtil.deviceEquals(device, scanDevice.getDevice())) {
                result = scanDevice;
                break;
            }
        }
        return result;
    }

    /**
     * 设置连接状态
     *
     * @param device        蓝牙设备
     * @param connectStatus 连接状态
     */
    public void updateScanDeviceConnectStatus(BluetoothDevice device, int connectStatus) {
        if (device == null) return;
        ScanDevice scanDevice = getItemByDevice(device);
        if (scanDevice != null) {
            scanDevice.setConnectStatus(connectStatus);
            // Reached only when a matching row exists; an unknown device changes nothing and
            // triggers no redraw.
            notifyDataSetChanged();
        }
    }
}
