/*
 * Shows an OTA upgrade screen for a Bluetooth device: it lists upgrade files supplied by
 * UpgradeViewModel, lets the user pick one, and starts the upgrade through the view model. The
 * view model then reports OTA state objects, which are re-posted to a main-thread handler and
 * mapped onto the message text, the progress bar and the upgrade button. The fragment keeps the
 * screen on and registers a Bluetooth event listener from creation until onDestroy, where both are
 * undone and queued state updates are dropped.
 */
package com.brasarix.jieliwatchota.ui.upgrade;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jieli.bluetooth_connect.bean.ErrorInfo;
import com.jieli.bluetooth_connect.bean.ble.BleScanMessage;
import com.jieli.component.utils.ToastUtil;
import com.jieli.jl_bt_ota.util.JL_Log;
import com.brasarix.jieliwatchota.R;
import com.brasarix.jieliwatchota.databinding.FragmentUpgradeBinding;
import com.brasarix.jieliwatchota.tool.bluetooth.BluetoothEventListener;
import com.brasarix.jieliwatchota.tool.bluetooth.BluetoothHelper;
import com.brasarix.jieliwatchota.ui.base.BaseFragment;
import com.brasarix.jieliwatchota.util.BlueToothVariable;
import com.brasarix.jieliwatchota.util.Utils;

import java.util.Locale;

public class UpgradeFragment extends BaseFragment {
    private FragmentUpgradeBinding mBinding;
    private UpgradeViewModel mViewModel;
    private FileSelectorAdapter mAdapter;
    private BluetoothHelper mBluetoothHelper;

    /**
     * Observed OTA states are posted through this main-looper handler, so onDestroy can discard
     * any that have not run yet.
     */
    private final Handler mUIHandler = new Handler(Looper.getMainLooper());

    public static UpgradeFragment newInstance() {
        return new UpgradeFragment();
    }

    /**
     * The helper is fetched here so that onCreate can register the listener before any view
     * exists.
     */
    public UpgradeFragment() {
        mBluetoothHelper = BluetoothHelper.getInstance();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the removal in onDestroy; without it the shared helper would keep
        // referencing this destroyed fragment's listener.
        mBluetoothHelper.addBluetoothEventListener(bluetoothEventListener);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentUpgradeBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set here and cleared in onDestroy, so the screen stays on for the whole upgrade.
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // mAdapter is assigned a few lines below, which works because a click can only arrive
        // after this method returns. A null path means no file is selected, so a toast is shown
        // and no OTA starts; otherwise the button stays visible but disabled.
        mBinding.btnOtaUpgrade.setOnClickListener(v ->  {
            String path = mAdapter.getSelectFilePath();
            if (path == null) {
                ToastUtil.showToastShort(getString(R.string.choose_ota_file));

                return;
            }
            mViewModel.startOTA(path);
            updateOtaBtn(false, true);
        });
        mAdapter = new FileSelectorAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> mAdapter.selectFile(position));
        mBinding.upgradeFileSelectorView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.upgradeFileSelectorView.setAdapter(mAdapter);
        View emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.view_file_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_file_empty_tips);
        tvEmpty.setMovementMethod(ScrollingMovementMethod.getInstance());
        mAdapter.setEmptyView(emptyView);
        // The view model is scoped to this fragment, while both observers use the view lifecycle
        // owner so they stop when the view is destroyed.
        mViewModel = new ViewModelProvider(this).get(UpgradeViewModel.class);
        mViewModel.mOtaFileListMLD.observe(getViewLifecycleOwner(), jlOtaFiles -> {
            if (isAdded() && !isDetached()) {
                // The selection is cleared before the list is replaced, so an old index cannot
                // point into the new list.
                mAdapter.resetSelectedIndex();
                mAdapter.setList(jlOtaFiles);
            }
        });

        mViewModel.mOtaStateMLD.observe(getViewLifecycleOwner(), otaStateBean -> mUIHandler.post(() -> {
            JL_Log.d("zzc","-observe- " + otaStateBean);
            // States are numeric codes: 1 starts an upgrade, 3 prepares, 4 reports progress and 5
            // reports the end; any other code only refreshes the button.
            switch (otaStateBean.getState()) {
                case 1:
                    // Same flow as the button click, so a state of 1 starts the upgrade with
                    // whatever file is selected; with no selection the method returns without
                    // touching the button.
                    String path = mAdapter.getSelectFilePath();
                    if (path == null) {

                        ToastUtil.showToastShort(getString(R.string.choose_ota_file));
                        return;
                    }
                    mViewModel.startOTA(path);
                    updateOtaBtn(false, true);
                    break;
                case 3:
                    // The button is disabled and hidden (GONE) while the file is checked or
                    // resources are prepared.
                    updateOtaBtn(true, false);
                    String otaTips;
                    // For OTA type 3 the tip shows which resource is being sent out of how many,
                    // using the index and total from the state.
                    if (otaStateBean.getOtaType() == 3) {
                        otaTips = getString(R.string.update_resource_tips, otaStateBean.getOtaIndex(), otaStateBean.getOtaTotal());
                    } else {
                        otaTips = getString(R.string.ota_checking_upgrade_file);
                    }

                    mBinding.tvOtaMessage.setVisibility(View.VISIBLE);

                    mBinding.tvOtaMessage.setText(getOtaMessage(otaTips, 0));
                    mBinding.pbOtaProgress.setProgress(0);
                    break;
                case 4:
                    String progressTips;
                    if (otaStateBean.getOtaType() == 3) {
                        progressTips = getString(R.string.update_resource_tips, otaStateBean.getOtaIndex(), otaStateBean.getOtaTotal());
                    } else if (otaStateBean.getOtaType() == 2) {
                        progressTips = getString(R.string.ota_upgrading);
                    } else {
                        progressTips = getString(R.string.ota_check_file);
                    }

                    int progress = 100;

                    // The percentage is rounded, then capped at 100. For example, 42.6 rounds to
                    // 43 and is shown as 43; 99.6 rounds to 100, the test fails and 100 is kept;
                    // 150 also gives 100. The modulo only applies to values already under 100.
                    if( Math.round(otaStateBean.getOtaProgress()) < 100){

                        progress = Math.round(otaStateBean.getOtaProgress()) % 100;
                    }

                    mBinding.tvOtaMessage.setText(getOtaMessage(progressTips, progress));
                    mBinding.pbOtaProgress.setProgress(progress);
                    break;
                case 5:
                    String message = getString(R.string.ota_upgrade_failed);
                    // Stop result 1 means complete, 2 means error and 3 means cancelled; any other
                    // value keeps the generic failure text.
                    switch (otaStateBean.getStopResult()) {
                        case 1:
                            message = getString(R.string.ota_complete);

                            break;
                        case 2:

                            // The message comes from the error object. In single-upgrade mode the
                            // shared device list is cleared. Otherwise, if that list is empty, the
                            // text turns red and the phone alarm starts; any exception from the
                            // alarm is printed so that state handling can continue.
                            if (otaStateBean.getError() != null) {
                                message = otaStateBean.getError().getMessage();

                                if (BlueToothVariable.bleSingleUpgrade){
                                    BlueToothVariable.bluetoothDeviceArrayList.clear();
                                }else {
                                    if(BlueToothVariable.bluetoothDeviceArrayList.size()==0){
                                        mBinding.tvOtaMessage.setTextColor(Color.RED);
                                        try {
                                            Utils.startFindPhoneAlarm(getActivity());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }

                            break;
                        case 3:
                            message = getString(R.string.ota_upgrade_cancel);
                            break;
                    }

                    mBinding.tvOtaMessage.setText(getOtaMessage(message));
                    mBinding.pbOtaProgress.setProgress(0);
                    boolean enable;
                    // After a successful upgrade the button stays disabled. After a failure or
                    // cancel it is enabled only if the view model reports a connection, and in
                    // both cases it is shown again.
                    if (otaStateBean.getStopResult() == 1) {
                        enable = false;
                    } else {
                        enable = mViewModel.isConnected();
                    }

                    updateOtaBtn(enable, true);
                    break;
                default:

                    // Any other state re-enables the button only while a device is connected.
                    updateOtaBtn(mViewModel.isConnected(), true);
                    break;
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();

        // The file list is re-read on every resume, so files added while the screen was away
        // appear in the list.
        mViewModel.readUpgradeFileList();
    }


    @Override
    public void onDestroy() {
        // Clears the keep-screen-on flag that was set in onActivityCreated.
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
        mViewModel.release();
        // State updates still queued would otherwise run on a null binding or a detached fragment.
        mUIHandler.removeCallbacksAndMessages(null);
        // The binding is released only after the queued posts are removed, so no pending state
        // callback can reach it.
        mBinding = null;
        mBluetoothHelper.removeBluetoothEventListener(bluetoothEventListener);
    }

    /**
     * For example, ("Upgrading", 43) becomes "Upgrading\t\t43%"; the doubled % sign prints a
     * literal percent sign.
     */
    private String getOtaMessage(String message, int progress) {
        return String.format(Locale.getDefault(), "%s\t\t%d%%", message, progress);
    }

    /**
     * Used for final stop-state messages, where no percentage is shown.
     */
    private String getOtaMessage(String message) {
        return message;
    }

    /**
     * isEnable controls whether the button can be clicked, and isShow chooses between VISIBLE and
     * GONE.
     */
    private void updateOtaBtn(boolean isEnable, boolean isShow) {
        mBinding.btnOtaUpgrade.setEnabled(isEnable);
        mBinding.btnOtaUpgrade.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Each override only calls the base BluetoothEventListener implementation. The instance is
     * added to the helper in onCreate and removed in onDestroy.
     */
    BluetoothEventListener bluetoothEventListener = new BluetoothEventListener() {
        @Override
        public void onAdapterStatus(boolean bEnabled) {
            super.onAdapterStatus(bEnabled);
        }

        @Override
        public void onBtDiscoveryStatus(boolean isBLe, boolean isDiscovery) {
            super.onBtDiscoveryStatus(isBLe, isDiscovery);
        }

        @Override
        public void onBtDiscovery(BluetoothDevice device, BleScanMessage bleMessage) {
            super.onBtDiscovery(device, bleMessage);
        }

        @Override
        public void onShowDialog(BluetoothDevice device, BleScanMessage bleScanMessage) {
            super.onShowDialog(device, bleScanMessage);
        }

        @Override
        public void onBleMtuChange(BluetoothGatt gatt, int mtu, int status) {
            super.onBleMtuChange(gatt, mtu, status);
        }

        @Override
        public void onConnection(BluetoothDevice device, int status) {
            super.onConnection(device, status);
        }

        @Override
        public void onReceiveData(BluetoothDevice device, byte[] data) {
            super.onReceiveData(device, data);
        }

        @Override
        public void onSwitchConnectedDevice(BluetoothDevice device) {
            super.onSwitchConnectedDevice(device);
        }

        @Override
        public void onError(ErrorInfo error) {
            super.onError(error);
        }

    };
}
