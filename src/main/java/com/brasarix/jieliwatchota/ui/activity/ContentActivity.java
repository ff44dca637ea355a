/*
 * Hosts AddDeviceFragment in cl_content; MainActivity's add-device button opens it.
 */
package com.brasarix.jieliwatchota.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brasarix.jieliwatchota.R;
import com.brasarix.jieliwatchota.databinding.ActivityContentBinding;
import com.brasarix.jieliwatchota.ui.device.AddDeviceFragment;

/**
 * 内容页：扫描并连接手表
 */
public class ContentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityContentBinding binding = ActivityContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only on first creation: after recreation the FragmentManager restores the fragment, and
        // replacing again would start a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.cl_content, new AddDeviceFragment()).commit();
        }
    }
}
