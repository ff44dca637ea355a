/*
 * Holds typed references to the views of the activity_single_upgrade layout, whose root is a
 * LinearLayoutCompat. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id, stops at the first one it cannot find and throws with that
 * view's resource name; otherwise it builds the binding. The top bar child is wrapped in a
 * ViewTopbarBinding, so its views are reached through viewMainTopbar. All fields are final and set
 * once in the private constructor.
 */
package com.brasarix.jieliwatchota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.jieliwatchota.R;
import com.brasarix.jieliwatchota.ui.view.MyListView;

public final class ActivitySingleUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the same view object as rootView: bind casts the root itself into this field instead
   * of looking up a child.
   */
  @NonNull
  public final LinearLayoutCompat clMainContainer;

  @NonNull
  public final ConstraintLayout clMainDeviceMsg;

  @NonNull
  public final MyListView deviceList;

  @NonNull
  public final AppCompatTextView hitStr;

  @NonNull
  public final LinearLayout llTest;

  /**
   * A nested binding rather than a plain View; bind builds it from the view found under
   * view_main_topbar.
   */
  @NonNull
  public final ViewTopbarBinding viewMainTopbar;

  private ActivitySingleUpgradeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clMainContainer, @NonNull ConstraintLayout clMainDeviceMsg,
      @NonNull MyListView deviceList, @NonNull AppCompatTextView hitStr,
      @NonNull LinearLayout llTest, @NonNull ViewTopbarBinding viewMainTopbar) {
    this.rootView = rootView;
    this.clMainContainer = clMainContainer;
    this.clMainDeviceMsg = clMainDeviceMsg;
    this.deviceList = deviceList;
    this.hitStr = hitStr;
    this.llTest = llTest;
    this.viewMainTopbar = viewMainTopbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so it returns the layout's own root rather than parent, then
   * attaches that root by hand; attachToParent true therefore needs a non-null parent, or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivitySingleUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_single_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleUpgradeBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayoutCompat, or this cast throws ClassCastException before any
    // child lookup runs.
    LinearLayoutCompat clMainContainer = (LinearLayoutCompat) rootView;

    // Any missing view breaks out to report its id.
    int id;
    missingId: {
      id = R.id.cl_main_device_msg;
      ConstraintLayout clMainDeviceMsg = ViewBindings.findChildViewById(rootView, id);
      if (clMainDeviceMsg == null) {
        break missingId;
      }

      id = R.id.device_list;
      MyListView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.hit_str;
      AppCompatTextView hitStr = ViewBindings.findChildViewById(rootView, id);
      if (hitStr == null) {
        break missingId;
      }

      id = R.id.ll_test;
      LinearLayout llTest = ViewBindings.findChildViewById(rootView, id);
      if (llTest == null) {
        break missingId;
      }

      id = R.id.view_main_topbar;
      View viewMainTopbar = ViewBindings.findChildViewById(rootView, id);
      if (viewMainTopbar == null) {
        break missingId;
      }
      // Any exception from ViewTopbarBinding.bind propagates out of this bind, so no binding is
      // returned.
      ViewTopbarBinding binding_viewMainTopbar = ViewTopbarBinding.bind(viewMainTopbar);

      return new ActivitySingleUpgradeBinding((LinearLayoutCompat) rootView, clMainContainer,
          clMainDeviceMsg, deviceList, hitStr, llTest, binding_viewMainTopbar);
    }
    // id still holds the lookup that failed, so the message names the first absent view in check
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
