/*
 * Gives fragments a class-name tag and a helper that shows one child fragment in a container while
 * hiding every other child.
 */
package com.brasarix.jieliwatchota.ui.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * 基类
 */

public abstract class BaseFragment extends Fragment {

    /**
     * Simple class name of the concrete subclass; the tag parameter of replaceFragment shadows it.
     */
    protected final String tag = this.getClass().getSimpleName();

    /**
     * 切换显示子Fragment，按类名查找已有实例或新建
     */
    public void replaceFragment(int frameLayoutId, String tag, Bundle bundle) {

        //先把已经显示的隐藏
        FragmentManager fragmentManager = getChildFragmentManager();

        Fragment fragment = fragmentManager.findFragmentByTag(tag);

        if (fragment == null && tag != null) {
            try {
                // The tag must be a fully qualified class name with a public no-argument
                // constructor; on failure the trace is printed, fragment stays null and nothing
                // changes.
                fragment = (Fragment) Class.forName(tag).newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (fragment != null) {

            FragmentTransaction ft = fragmentManager.beginTransaction();

            //隐藏
            for (Fragment f : fragmentManager.getFragments()) {
                // Every child is hidden, the target included, and the show below then makes only
                // the target visible.
                ft.hide(f);
            }

            //显示
            if (!fragment.isAdded()) {
                ft.add(frameLayoutId, fragment, tag);
            }
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
            ft.show(fragment);
            // Unlike commit, this does not throw after state has been saved, but the change may
            // then be lost on restore.
            ft.commitAllowingStateLoss();
        }
    }
}
