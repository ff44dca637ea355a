/*
 * Exercises BaseFragment.replaceFragment on the upgrade screen's child fragment manager. Each
 * fragment is tagged with its class name, and showing one hides the others. Naming a class a
 * second time brings back the existing instance instead of creating a new one.
 */
package com.brasarix.jieliwatchota;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brasarix.jieliwatchota.ui.base.BaseFragment;
import com.brasarix.jieliwatchota.ui.device.AddDeviceFragment;

import org.junit.Test;

public class BaseFragmentTest extends AppTestBase {

    @Test
    public void replaceFragmentShowsTheNamedFragmentAndHidesTheOthers() {
        BaseFragment upgrade = (BaseFragment) launchMain().getSupportFragmentManager().findFragmentById(R.id.ll_test);
        FragmentManager children = upgrade.getChildFragmentManager();
        Bundle args = new Bundle();

        // The arguments bundle is handed to the new fragment as is; assertSame below checks that
        // it is the same object.
        upgrade.replaceFragment(R.id.cv_ota_file_selector_bg, AddDeviceFragment.class.getName(), args);
        // FakeWatch.idle drains the main looper so that the fragment transaction has taken effect
        // before the lookup by tag.
        FakeWatch.idle();
        Fragment addDevice = children.findFragmentByTag(AddDeviceFragment.class.getName());
        assertTrue(addDevice instanceof AddDeviceFragment);
        assertSame(args, addDevice.getArguments());

        upgrade.replaceFragment(R.id.cv_ota_file_selector_bg, Fragment.class.getName(), null);
        FakeWatch.idle();
        Fragment plain = children.findFragmentByTag(Fragment.class.getName());
        assertTrue(addDevice.isHidden());
        assertFalse(plain.isHidden());

        upgrade.replaceFragment(R.id.cv_ota_file_selector_bg, AddDeviceFragment.class.getName(), null);
        FakeWatch.idle();
        // assertSame shows the first AddDeviceFragment was reused rather than replaced, even
        // though this call passes null arguments.
        assertSame(addDevice, children.findFragmentByTag(AddDeviceFragment.class.getName()));
        assertFalse(addDevice.isHidden());
        assertTrue(plain.isHidden());
    }
}
