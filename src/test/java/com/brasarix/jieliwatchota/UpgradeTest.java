/*
 * Tests the upgrade screen from the file list through to the end of an upgrade. Only .ufw files in
 * the app's external upgrade folder are listed, and a tap selects one. A connecting watch receives
 * the selected file byte for byte. A failure shows the error text and is handled differently in
 * single and multiple mode. The keep-screen-on flag is set only while the upgrade fragment is
 * attached. The states list records every OtaState the fragment's view model posts, so each test
 * can read the sequence and its final value.
 */
package com.brasarix.jieliwatchota;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brasarix.jieliwatchota.data.bean.OtaState;
import com.brasarix.jieliwatchota.ui.activity.MainActivity;
import com.brasarix.jieliwatchota.ui.upgrade.FileSelectorAdapter;
import com.brasarix.jieliwatchota.ui.upgrade.UpgradeFragment;
import com.brasarix.jieliwatchota.ui.upgrade.UpgradeViewModel;
import com.brasarix.jieliwatchota.util.BlueToothVariable;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

public class UpgradeTest extends AppTestBase {

    /**
     * Filled in posting order by the observer added in launchAndRecordStates. A fresh list comes
     * with each test instance.
     */
    private final List<OtaState> states = new ArrayList<>();

    private static File putUpgradeFile(String name, byte[] data) throws IOException {
        // Files go in the external files folder named upgrade, which is where the list looks for
        // them.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("upgrade"), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file;
    }

    private MainActivity launchAndRecordStates() {
        MainActivity main = launchMain();
        UpgradeFragment fragment = (UpgradeFragment) main.getSupportFragmentManager().findFragmentById(R.id.ll_test);
        // ViewModelProvider on the fragment returns the same fragment-scoped view model the
        // fragment itself uses. observeForever records every value even without a lifecycle owner.
        new ViewModelProvider(fragment).get(UpgradeViewModel.class).mOtaStateMLD.observeForever(states::add);
        return main;
    }

    private static void tapFile(MainActivity main, int position) {
        RecyclerView files = main.findViewById(R.id.upgrade_file_selector_view);
        // The tap goes to the whole row view, which selects that file.
        files.findViewHolderForAdapterPosition(position).itemView.performClick();
        FakeWatch.idle();
    }

    private void waitForUpgradeEnd() throws InterruptedException {
        // The tests count an upgrade as ended when the latest recorded state is 5.
        BooleanSupplier ended = () -> !states.isEmpty() && states.get(states.size() - 1).getState() == 5;
        // Waits up to 500 rounds of 10 ms, about five seconds. The sleep gives the upgrade's
        // background work time to run, and idle delivers whatever it posted to the main thread.
        for (int i = 0; i < 500 && !ended.getAsBoolean(); i++) {
            Thread.sleep(10);
            FakeWatch.idle();
        }
        assertTrue("the upgrade ended", ended.getAsBoolean());
    }

    @Test
    public void listShowsUfwFilesOnResumeAndTapSelectsOne() throws Exception {
        MainActivity main = launchMain();
        // With no upgrade files present, the empty hint is shown.
        assertTrue(main.findViewById(R.id.tv_file_empty_tips).isShown());

        putUpgradeFile("b.ufw", new byte[]{1});
        putUpgradeFile("a.ufw", new byte[]{1});
        putUpgradeFile("notes.txt", new byte[]{1});
        // The list is only rebuilt when the screen resumes, so the new files appear after a pause
        // and resume.
        pauseAndResume();
        RecyclerView files = main.findViewById(R.id.upgrade_file_selector_view);
        FileSelectorAdapter adapter = (FileSelectorAdapter) files.getAdapter();
        // notes.txt is left out, leaving the two .ufw files.
        assertEquals(2, adapter.getData().size());
        assertNull(adapter.getSelectFilePath());

        // b.ufw was written first but sits at position 1, so the list is sorted by name: a.ufw at
        // 0, b.ufw at 1.
        tapFile(main, 1);
        assertTrue(adapter.getSelectFilePath().endsWith("b.ufw"));
        RadioButton second = files.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_file_selector_rbtn);
        RadioButton first = files.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_file_selector_rbtn);
        assertEquals("b.ufw", second.getText().toString());
        assertTrue(second.isChecked());
        // Selecting one row unchecks the other, so only one file is ever checked.
        assertFalse(first.isChecked());
    }

    @Test
    public void connectingWatchSendsSelectedFileUntilComplete() throws Exception {
        // A fixed seed of 7 makes the 1500 firmware bytes the same on every run.
        byte[] firmware = new byte[1500];
        new Random(7).nextBytes(firmware);
        putUpgradeFile("watch.ufw", firmware);
        MainActivity main = launchAndRecordStates();
        // The file is selected before any watch connects. The connection alone starts the upgrade,
        // without pressing the button.
        tapFile(main, 0);

        FakeWatch watch = new FakeWatch("Watch A", "AA:00:00:00:00:01");
        watch.connect();
        waitForUpgradeEnd();

        // The watch must have received exactly the file's bytes, in order, with nothing extra.
        assertArrayEquals(firmware, watch.received.toByteArray());
        assertTrue(states.stream().anyMatch(s -> s.getState() == 4 && s.getOtaType() == 2 && s.getOtaProgress() == 100f));
        TextView message = main.findViewById(R.id.tv_ota_message);
        assertEquals(main.getString(R.string.ota_complete), message.getText().toString());
        View button = main.findViewById(R.id.btn_ota_upgrade);
        assertTrue(button.isShown());
        // After the upgrade completes, the button stays visible but disabled.
        assertFalse(button.isEnabled());
    }

    @Test
    public void noFileSelectedShowsChooseFileToast() {
        MainActivity main = launchMain();
        main.findViewById(R.id.btn_ota_upgrade).performClick();
        assertEquals(main.getString(R.string.choose_ota_file), ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // Connecting a watch with no file selected also tries to upgrade, so it shows the same
        // toast.
        new FakeWatch("Watch A", "AA:00:00:00:00:01").connect();
        assertEquals(main.getString(R.string.choose_ota_file), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failureInMultipleModeWithNoWatchLeftTurnsRedAndSoundsAlarm() throws Exception {
        putUpgradeFile("watch.ufw", new byte[100]);
        MainActivity main = launchAndRecordStates();
        // Multiple mode with no watch connected: pressing upgrade can only fail.
        main.findViewById(R.id.btn_ble_multiple).performClick();
        tapFile(main, 0);
        main.findViewById(R.id.btn_ota_upgrade).performClick();
        waitForUpgradeEnd();

        assertFalse(BlueToothVariable.bleSingleUpgrade);
        TextView message = main.findViewById(R.id.tv_ota_message);
        // The message shows the text of the final state's error. In multiple mode it turns red and
        // the phone starts vibrating.
        assertEquals(states.get(states.size() - 1).getError().getMessage(), message.getText().toString());
        assertEquals(Color.RED, message.getCurrentTextColor());
        assertTrue(shadowOf((Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void failureInSingleModeClearsDeviceList() throws Exception {
        putUpgradeFile("watch.ufw", new byte[100]);
        MainActivity main = launchAndRecordStates();
        FakeWatch watch = new FakeWatch("Watch A", "AA:00:00:00:00:01");
        watch.connect();
        // Setting result 1 on the shadow GATT's characteristic writes is what makes this upgrade
        // fail.
        shadowOf(watch.gatt).setWriteCharacteristicResult(1);
        tapFile(main, 0);
        main.findViewById(R.id.btn_ota_upgrade).performClick();
        waitForUpgradeEnd();

        OtaState end = states.get(states.size() - 1);
        // The final state's stop result must be 2.
        assertEquals(2, end.getStopResult());
        TextView message = main.findViewById(R.id.tv_ota_message);
        assertEquals(end.getError().getMessage(), message.getText().toString());
        // Unlike multiple mode, single mode does not turn the message red. It clears the
        // connected-device list and enables the button again.
        assertNotEquals(Color.RED, message.getCurrentTextColor());
        assertTrue(BlueToothVariable.bluetoothDeviceArrayList.isEmpty());
        assertTrue(main.findViewById(R.id.btn_ota_upgrade).isEnabled());
    }

    @Test
    public void screenStaysOnWhileUpgradeScreenExists() {
        MainActivity main = launchMain();
        int keepOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        // FLAG_KEEP_SCREEN_ON is masked out of the window flags. It must be set while the fragment
        // is attached and cleared once commitNow has removed it.
        assertEquals(keepOn, main.getWindow().getAttributes().flags & keepOn);

        main.getSupportFragmentManager().beginTransaction()
                .remove(main.getSupportFragmentManager().findFragmentById(R.id.ll_test)).commitNow();
        assertEquals(0, main.getWindow().getAttributes().flags & keepOn);
    }

    @Test
    public void progressQueuedWhenScreenLeavesIsDropped() {
        MainActivity main = launchMain();
        UpgradeFragment fragment = (UpgradeFragment) main.getSupportFragmentManager().findFragmentById(R.id.ll_test);
        // setValue delivers this progress state, and the fragment is removed straight after. idle
        // then runs any work still queued for it. The test passes when that work does not fail on
        // the removed view.
        new ViewModelProvider(fragment).get(UpgradeViewModel.class).mOtaStateMLD
                .setValue(new OtaState(4).setOtaType(2).setOtaProgress(50f));
        main.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        FakeWatch.idle();
        assertNull(fragment.getView());
    }
}
