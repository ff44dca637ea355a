/*
 * Drives the app's Bluetooth layer with FakeWatch instances. Scanned watches appear in the
 * add-device list, and tapping a row connects to that watch. The main screen's device list follows
 * connect and disconnect. Bytes notified by a watch reach every BluetoothEventListener through
 * onReceiveData. Each FakeWatch step drains the main looper, so assertions see the finished UI
 * updates.
 */
package com.brasarix.jieliwatchota;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasarix.jieliwatchota.tool.bluetooth.BluetoothEventListener;
import com.brasarix.jieliwatchota.tool.bluetooth.BluetoothHelper;
import com.brasarix.jieliwatchota.ui.activity.ContentActivity;
import com.brasarix.jieliwatchota.ui.activity.MainActivity;
import com.brasarix.jieliwatchota.ui.device.ScanDeviceAdapter;

import org.junit.Test;

public class BluetoothTest extends AppTestBase {

    /**
     * Finds a watch's row by asking the adapter for that device's item, so the test does not
     * depend on row order. Returns the row's message text view.
     */
    private static TextView scanRow(RecyclerView list, FakeWatch watch) {
        ScanDeviceAdapter adapter = (ScanDeviceAdapter) list.getAdapter();
        int position = adapter.getData().indexOf(adapter.getItemByDevice(watch.device));
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so this
        // helper only works while the row is on screen.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_scan_device_msg);
    }

    @Test
    public void scanListsWatchesAndTapConnectsOne() {
        FakeWatch first = new FakeWatch("Watch A", "AA:00:00:00:00:01");
        FakeWatch second = new FakeWatch("Watch B", "AA:00:00:00:00:02");
        // Both watches advertise before the screen launches, so the scan that ContentActivity
        // starts finds them.
        first.advertise();
        second.advertise();
        ContentActivity content = launch(ContentActivity.class);
        RecyclerView list = content.findViewById(R.id.rv_add_device_list);
        View scanStatus = content.findViewById(R.id.pb_add_device_scan_status);

        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, scanStatus.getVisibility());
        // Each row reads name(address).
        assertEquals("Watch A(AA:00:00:00:00:01)", scanRow(list, first).getText().toString());
        assertEquals("Watch B(AA:00:00:00:00:02)", scanRow(list, second).getText().toString());

        ((View) scanRow(list, first).getParent()).performClick();
        first.accept();
        // Index 2 of the relative compound drawables is the end drawable. It is set on the
        // connected watch's row only.
        assertNotNull(scanRow(list, first).getCompoundDrawablesRelative()[2]);
        assertNull(scanRow(list, second).getCompoundDrawablesRelative()[2]);
        // Once a watch is connected, the scan progress indicator is hidden.
        assertEquals(View.INVISIBLE, scanStatus.getVisibility());
    }

    @Test
    public void mainDeviceListShowsConnectedWatchUntilItDisconnects() {
        MainActivity main = launchMain();
        ListView deviceList = main.findViewById(R.id.device_list);
        FakeWatch watch = new FakeWatch("Watch A", "AA:00:00:00:00:01");
        // connect() has BluetoothHelper open the link and then reports it as accepted.
        watch.connect();

        assertEquals(1, deviceList.getAdapter().getCount());
        // Passing a null convertView makes the adapter build a fresh row for position 0.
        View row = deviceList.getAdapter().getView(0, null, deviceList);
        assertEquals("Watch A", ((TextView) row.findViewById(R.id.tv_item_device_name)).getText().toString());
        assertEquals("AA:00:00:00:00:01", ((TextView) row.findViewById(R.id.tv_item_device_mac)).getText().toString());

        watch.disconnect();
        // After the disconnect callback, the row for that watch is gone.
        assertEquals(0, deviceList.getAdapter().getCount());
    }

    @Test
    public void watchNotificationsReachOnReceiveData() {
        launchMain();
        FakeWatch watch = new FakeWatch("Watch A", "AA:00:00:00:00:01");
        watch.connect();
        BluetoothDevice[] from = new BluetoothDevice[1];
        byte[][] received = new byte[1][];
        // The listener is added after the watch connects, so only the frame notified below is
        // recorded. The one-element arrays let the anonymous class hand its values back to the
        // test.
        BluetoothHelper.getInstance().addBluetoothEventListener(new BluetoothEventListener() {
            @Override
            public void onReceiveData(BluetoothDevice device, byte[] data) {
                from[0] = device;
                received[0] = data;
            }
        });

        // The ints are cast to bytes, so this frame arrives as the three bytes 0x7F, 1, 2.
        watch.notify(0x7F, 1, 2);
        assertSame(watch.device, from[0]);
        assertArrayEquals(new byte[]{0x7F, 1, 2}, received[0]);
    }
}
