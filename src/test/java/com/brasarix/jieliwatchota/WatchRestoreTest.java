/*
 * Each test starts the main screen and observes the restore LiveData of the activity-scoped
 * SingleUpgradeViewModel. It then connects one FakeWatch, notifies frames from it, and checks
 * three things: the bytes the app writes back, the hint text, and the LiveData values.
 */
package com.brasarix.jieliwatchota;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.brasarix.jieliwatchota.data.bean.WatchOpData;
import com.brasarix.jieliwatchota.ui.activity.MainActivity;
import com.brasarix.jieliwatchota.ui.activity.SingleUpgradeViewModel;

import org.junit.Before;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class WatchRestoreTest extends AppTestBase {

    private MainActivity main;
    private SingleUpgradeViewModel viewModel;
    private FakeWatch watch;
    private final List<WatchOpData> restore = new ArrayList<>();

    @Before
    public void connectWatch() {
        main = launchMain();
        // ViewModelProvider on the activity returns the same instance MainActivity uses.
        viewModel = new ViewModelProvider(main).get(SingleUpgradeViewModel.class);
        // observeForever records every value posted, in order, with no lifecycle owner involved.
        viewModel.mWatchRestoreSysMLD.observeForever(restore::add);
        watch = new FakeWatch("Watch A", "AA:00:00:00:00:01");
        watch.connect();
    }

    private String hint() {
        return ((TextView) main.findViewById(R.id.hit_str)).getText().toString();
    }

    @Test
    public void faultyWatchIsRestoredWithProgressOnScreen() {
        // A 0x01 frame followed by 0 gets no reply and posts nothing.
        watch.notify(0x01, 0);
        assertEquals(0, watch.received.size());
        assertTrue(restore.isEmpty());

        watch.notify(0x01, 3);
        // A 0x01 frame followed by 3 makes the app write back the single byte 0x10.
        assertArrayEquals(new byte[]{0x10}, watch.received.toByteArray());
        byte[] path = "sys/restore.bin".getBytes(StandardCharsets.UTF_8);
        // The start frame is 0x11 followed by the UTF-8 bytes of the path. The 0x12 and 0x13
        // frames below carry one data byte each.
        byte[] start = new byte[path.length + 1];
        start[0] = 0x11;
        System.arraycopy(path, 0, start, 1, path.length);
        watch.notify(start);
        assertEquals(main.getString(R.string.restore_sys_start, "sys/restore.bin"), hint());
        watch.notify(0x12, 40);
        assertEquals(main.getString(R.string.restore_sys_progress, 40), hint());
        watch.notify(0x13, 0);
        assertEquals(main.getString(R.string.restore_sys_end, 0), hint());

        // Each of the three frames posts one entry. All have op 255, and their states count 1, 2,
        // 3 in frame order.
        assertEquals(3, restore.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(255, restore.get(i).getOp());
            assertEquals(i + 1, restore.get(i).getState());
        }
        assertEquals("sys/restore.bin", restore.get(0).getFilePath());
        assertEquals(40f, restore.get(1).getProgress(), 0f);
        assertEquals(0, restore.get(2).getResult());
    }

    @Test
    public void watchNoticesReachTheirLiveData() {
        // The single-byte frames 0x02 and 0x03 each set the sending device on their own LiveData
        // and show a hint naming the watch.
        watch.notify(0x02);
        assertSame(watch.device, viewModel.mWatchUpdateExceptionMLD.getValue());
        assertEquals(main.getString(R.string.watch_update_exception, "Watch A"), hint());

        watch.notify(0x03);
        assertSame(watch.device, viewModel.mMandatoryUpgradeMLD.getValue());
        assertEquals(main.getString(R.string.watch_mandatory_upgrade, "Watch A"), hint());
    }
}
