package com.brasarix.jieliwatchota;

import android.app.Activity;

import com.brasarix.jieliwatchota.ui.activity.MainActivity;
import com.brasarix.jieliwatchota.util.BlueToothVariable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app's screens as Android would and closes them after each test, so that the app's
 * singletons (Bluetooth link, watch manager) begin anew.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    @Before
    public void resetAppState() {
        BlueToothVariable.bleSingleUpgrade = true;
        BlueToothVariable.bluetoothDeviceArrayList.clear();
    }

    @After
    public void closeScreens() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            controllers.get(i).get().finish();
            controllers.get(i).pause().stop().destroy();
        }
        FakeWatch.idle();
    }

    protected <T extends Activity> T launch(Class<T> activityClass) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass).setup();
        controllers.add(controller);
        FakeWatch.idle();
        return controller.get();
    }

    protected MainActivity launchMain() {
        return launch(MainActivity.class);
    }

    /** The screen last started goes to the background and comes back. */
    protected void pauseAndResume() {
        controllers.get(controllers.size() - 1).pause().resume();
        FakeWatch.idle();
    }
}
