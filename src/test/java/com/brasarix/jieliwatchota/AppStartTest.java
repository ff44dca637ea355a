/*
 * Checks that the application object exists and is ready before any screen starts. It then checks
 * that the manifest's launcher entry opens MainActivity, with an UpgradeFragment in its ll_test
 * container.
 */
package com.brasarix.jieliwatchota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.brasarix.jieliwatchota.ui.activity.MainActivity;
import com.brasarix.jieliwatchota.ui.upgrade.UpgradeFragment;
import com.jieli.component.utils.ToastUtil;
import com.jieli.jl_rcsp.constant.WatchConstant;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AppStartTest extends AppTestBase {

    @Test
    public void launcherOpensMainScreenAfterApplicationSetUp() throws Exception {
        WatchApplication app = (WatchApplication) RuntimeEnvironment.getApplication();
        assertSame(app, WatchApplication.getWatchApplication());
        // After application setup, the SDK's write-data check must be off.
        assertFalse(WatchConstant.ENABLE_WRITE_DATA_CHECK);
        ToastUtil.showToastShort("ready");
        assertEquals("ready", ShadowToast.getTextOfLatestToast());

        // The activity comes from resolving the launcher intent against the manifest, so a changed
        // launcher entry fails this test.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        assertEquals(MainActivity.class.getName(), info.activityInfo.name);

        // AppTestBase.launch runs the full create-to-resume setup and drains the main looper
        // before the fragment lookup.
        MainActivity main = launch(Class.forName(info.activityInfo.name).asSubclass(MainActivity.class));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.ll_test) instanceof UpgradeFragment);
    }
}
