/*
 * Holds typed references to the views of the fragment_add_device layout, whose root is a
 * ConstraintLayout: a filter field and its label, a progress bar, a list inside a pull-to-refresh
 * container, a divider line and a top bar. inflate builds the view tree and passes its root to
 * bind. bind looks up seven ids in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. The top bar view is then wrapped in a ViewTopbarBinding, so callers
 * reach its views through viewAddDeviceTopbar. All fields are final and non-null once construction
 * succeeds.
 */
package com.brasarix.jieliwatchota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.jieliwatchota.R;

public final class FragmentAddDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAddDeviceFilter;

  @NonNull
  public final ProgressBar pbAddDeviceScanStatus;

  @NonNull
  public final RecyclerView rvAddDeviceList;

  @NonNull
  public final SwipeRefreshLayout srlAddDeviceRefresh;

  @NonNull
  public final TextView tvAddDeviceFilter;

  @NonNull
  public final View viewAddDeviceLine;

  /**
   * A nested binding built in bind from the view with id view_add_device_topbar, not the raw view
   * itself.
   */
  @NonNull
  public final ViewTopbarBinding viewAddDeviceTopbar;

  private FragmentAddDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAddDeviceFilter, @NonNull ProgressBar pbAddDeviceScanStatus,
      @NonNull RecyclerView rvAddDeviceList, @NonNull SwipeRefreshLayout srlAddDeviceRefresh,
      @NonNull TextView tvAddDeviceFilter, @NonNull View viewAddDeviceLine,
      @NonNull ViewTopbarBinding viewAddDeviceTopbar) {
    this.rootView = rootView;
    this.etAddDeviceFilter = etAddDeviceFilter;
    this.pbAddDeviceScanStatus = pbAddDeviceScanStatus;
    this.rvAddDeviceList = rvAddDeviceList;
    this.srlAddDeviceRefresh = srlAddDeviceRefresh;
    this.tvAddDeviceFilter = tvAddDeviceFilter;
    this.viewAddDeviceLine = viewAddDeviceLine;
    this.viewAddDeviceTopbar = viewAddDeviceTopbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the inflater return the layout root, which bind casts.
   * Attaching is then done by addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup runs only after every earlier one succeeded. For example, if rv_add_device_list is
   * absent, srl_add_device_refresh and the later ids are never searched, and the error names
   * rv_add_device_list.
   */
  @NonNull
  public static FragmentAddDeviceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its id.
    int id;
    missingId: {
      id = R.id.et_add_device_filter;
      EditText etAddDeviceFilter = ViewBindings.findChildViewById(rootView, id);
      if (etAddDeviceFilter == null) {
        break missingId;
      }

      id = R.id.pb_add_device_scan_status;
      ProgressBar pbAddDeviceScanStatus = ViewBindings.findChildViewById(rootView, id);
      if (pbAddDeviceScanStatus == null) {
        break missingId;
      }

      id = R.id.rv_add_device_list;
      RecyclerView rvAddDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rvAddDeviceList == null) {
        break missingId;
      }

      id = R.id.srl_add_device_refresh;
      SwipeRefreshLayout srlAddDeviceRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlAddDeviceRefresh == null) {
        break missingId;
      }

      id = R.id.tv_add_device_filter;
      TextView tvAddDeviceFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDeviceFilter == null) {
        break missingId;
      }

      id = R.id.view_add_device_line;
      // Fetched as a plain View, so any widget type under view_add_device_line passes the check.
      View viewAddDeviceLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAddDeviceLine == null) {
        break missingId;
      }

      id = R.id.view_add_device_topbar;
      View viewAddDeviceTopbar = ViewBindings.findChildViewById(rootView, id);
      if (viewAddDeviceTopbar == null) {
        break missingId;
      }
      // The top bar is wrapped only after all seven lookups have passed; an exception thrown by
      // ViewTopbarBinding.bind propagates out of this method.
      ViewTopbarBinding binding_viewAddDeviceTopbar = ViewTopbarBinding.bind(viewAddDeviceTopbar);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all the
      // lookups.
      return new FragmentAddDeviceBinding((ConstraintLayout) rootView, etAddDeviceFilter,
          pbAddDeviceScanStatus, rvAddDeviceList, srlAddDeviceRefresh, tvAddDeviceFilter,
          viewAddDeviceLine, binding_viewAddDeviceTopbar);
    }
    // id still holds the failed lookup's id, so the message names the first missing view in check
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
