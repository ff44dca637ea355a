/*
 * Inflates every generated view binding through its static inflate(LayoutInflater) by reflection.
 * A layout that fails to inflate, or yields no root, fails the test under that binding's simple
 * name.
 */
package com.brasarix.jieliwatchota;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import androidx.viewbinding.ViewBinding;

import com.brasarix.jieliwatchota.databinding.*;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BindingsTest extends AppTestBase {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The inflater is wrapped in AppTheme so that theme attributes referenced by the layouts
        // resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        Class<?>[] bindings = {ActivityContentBinding.class, ActivityMainBinding.class, ActivityMultipleUpgradeBinding.class,
                ActivitySingleUpgradeBinding.class, DialogLogBinding.class, DialogResultBinding.class, DialogWaitingBinding.class,
                FragmentAddDeviceBinding.class, FragmentUpgradeBinding.class, FragmentWatchVrowBinding.class,
                ItemDeviceFileBinding.class, ItemDeviceListBinding.class, ItemFileSelectorBinding.class,
                ItemScanDeviceBinding.class, ViewDialogContentBinding.class, ViewFileEmptyBinding.class, ViewTopbarBinding.class};
        for (Class<?> binding : bindings) {
            // The target is null because inflate is static. Looking it up by the single
            // LayoutInflater parameter selects the one-argument overload.
            ViewBinding inflated = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(binding.getSimpleName(), inflated.getRoot());
        }
    }
}
