/*
 * View binding for the activity_multiple_upgrade layout: typed references to views under a
 * LinearLayoutCompat root, plus a nested ViewTopbarBinding. It follows the same inflate-then-bind
 * path as ActivityMainBinding, but binds a btnBleScan button, plain Button types for its two
 * buttons, and only the detail and speed download text views. bind resolves ids in order and
 * either returns a complete binding or throws at the first absent one.
 */
package com.brasarix.jieliwatchota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.jieliwatchota.R;
import com.brasarix.jieliwatchota.ui.view.MyListView;

public final class ActivityMultipleUpgradeBinding implements ViewBinding {
  /**
   * Same object as clMainContainer; both come from the view passed to bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Field names drop the underscore from ids and capitalise the next letter, so
   * SecondDownLoad_tvDownLoadDetail gives SecondDownLoadTvDownLoadDetail.
   */
  @NonNull
  public final TextView SecondDownLoadTvDownLoadDetail;

  @NonNull
  public final TextView SecondDownLoadTvDownLoadSpeed;

  /**
   * Typed as Button, so btn_ble_scan may be any Button subclass; a view that is not a Button fails
   * the cast when bind assigns it.
   */
  @NonNull
  public final Button btnBleScan;

  @NonNull
  public final Button btnSyncResource;

  @NonNull
  public final LinearLayoutCompat clMainContainer;

  @NonNull
  public final ConstraintLayout clMainDeviceMsg;

  /**
   * Custom MyListView; the view at device_list must be this class for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final MyListView deviceList;

  @NonNull
  public final AppCompatTextView hitStr;

  @NonNull
  public final LinearLayout llTest;

  @NonNull
  public final AppCompatTextView pressUfwDownloadLinks;

  @NonNull
  public final TextView tvMainDevAddress;

  @NonNull
  public final TextView tvMainDevAddressValue;

  @NonNull
  public final TextView tvMainDevName;

  @NonNull
  public final TextView tvMainDevNameValue;

  @NonNull
  public final TextView tvMainDevStatus;

  @NonNull
  public final TextView tvMainDevStatusValue;

  @NonNull
  public final AppCompatTextView ufwDownloadLinks;

  /**
   * Nested binding for the top bar; its inner views are reached through it.
   */
  @NonNull
  public final ViewTopbarBinding viewMainTopbar;

  /**
   * Private, so every instance passes through bind's lookups first.
   */
  private ActivityMultipleUpgradeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView SecondDownLoadTvDownLoadDetail,
      @NonNull TextView SecondDownLoadTvDownLoadSpeed, @NonNull Button btnBleScan,
      @NonNull Button btnSyncResource, @NonNull LinearLayoutCompat clMainContainer,
      @NonNull ConstraintLayout clMainDeviceMsg, @NonNull MyListView deviceList,
      @NonNull AppCompatTextView hitStr, @NonNull LinearLayout llTest,
      @NonNull AppCompatTextView pressUfwDownloadLinks, @NonNull TextView tvMainDevAddress,
      @NonNull TextView tvMainDevAddressValue, @NonNull TextView tvMainDevName,
      @NonNull TextView tvMainDevNameValue, @NonNull TextView tvMainDevStatus,
      @NonNull TextView tvMainDevStatusValue, @NonNull AppCompatTextView ufwDownloadLinks,
      @NonNull ViewTopbarBinding viewMainTopbar) {
    this.rootView = rootView;
    this.SecondDownLoadTvDownLoadDetail = SecondDownLoadTvDownLoadDetail;
    this.SecondDownLoadTvDownLoadSpeed = SecondDownLoadTvDownLoadSpeed;
    this.btnBleScan = btnBleScan;
    this.btnSyncResource = btnSyncResource;
    this.clMainContainer = clMainContainer;
    this.clMainDeviceMsg = clMainDeviceMsg;
    this.deviceList = deviceList;
    this.hitStr = hitStr;
    this.llTest = llTest;
    this.pressUfwDownloadLinks = pressUfwDownloadLinks;
    this.tvMainDevAddress = tvMainDevAddress;
    this.tvMainDevAddressValue = tvMainDevAddressValue;
    this.tvMainDevName = tvMainDevName;
    this.tvMainDevNameValue = tvMainDevNameValue;
    this.tvMainDevStatus = tvMainDevStatus;
    this.tvMainDevStatusValue = tvMainDevStatusValue;
    this.ufwDownloadLinks = ufwDownloadLinks;
    this.viewMainTopbar = viewMainTopbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the layout root; attachment is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_multiple_upgrade, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleUpgradeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Order decides which id is reported: with both btn_ble_scan and device_list absent, the break
    // happens at btn_ble_scan and later ids are never checked.
    missingId: {
      // findChildViewById looks only below rootView and returns null on a miss; the result is cast
      // to the local's declared type.
      id = R.id.SecondDownLoad_tvDownLoadDetail;
      TextView SecondDownLoadTvDownLoadDetail = ViewBindings.findChildViewById(rootView, id);
      if (SecondDownLoadTvDownLoadDetail == null) {
        break missingId;
      }

      id = R.id.SecondDownLoad_tvDownLoadSpeed;
      TextView SecondDownLoadTvDownLoadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (SecondDownLoadTvDownLoadSpeed == null) {
        break missingId;
      }

      id = R.id.btn_ble_scan;
      Button btnBleScan = ViewBindings.findChildViewById(rootView, id);
      if (btnBleScan == null) {
        break missingId;
      }

      id = R.id.btn_sync_resource;
      Button btnSyncResource = ViewBindings.findChildViewById(rootView, id);
      if (btnSyncResource == null) {
        break missingId;
      }

      // Root taken by cast, not lookup, since the child search skips the root; a wrong root type
      // throws ClassCastException and bypasses the missing-id message.
      LinearLayoutCompat clMainContainer = (LinearLayoutCompat) rootView;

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

      id = R.id.press_ufw_download_links;
      AppCompatTextView pressUfwDownloadLinks = ViewBindings.findChildViewById(rootView, id);
      if (pressUfwDownloadLinks == null) {
        break missingId;
      }

      id = R.id.tv_main_dev_address;
      TextView tvMainDevAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMainDevAddress == null) {
        break missingId;
      }

      id = R.id.tv_main_dev_address_value;
      TextView tvMainDevAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMainDevAddressValue == null) {
        break missingId;
      }

      id = R.id.tv_main_dev_name;
      TextView tvMainDevName = ViewBindings.findChildViewById(rootView, id);
      if (tvMainDevName == null) {
        break missingId;
      }

      id = R.id.tv_main_dev_name_value;
      TextView tvMainDevNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMainDevNameValue == null) {
        break missingId;
      }

      id = R.id.tv_main_dev_status;
      TextView tvMainDevStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMainDevStatus == null) {
        break missingId;
      }

      id = R.id.tv_main_dev_status_value;
      TextView tvMainDevStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMainDevStatusValue == null) {
        break missingId;
      }

      id = R.id.ufw_download_links;
      AppCompatTextView ufwDownloadLinks = ViewBindings.findChildViewById(rootView, id);
      if (ufwDownloadLinks == null) {
        break missingId;
      }

      // Fetched as a plain View and handed to ViewTopbarBinding.bind, which resolves the top bar's
      // inner views.
      id = R.id.view_main_topbar;
      View viewMainTopbar = ViewBindings.findChildViewById(rootView, id);
      if (viewMainTopbar == null) {
        break missingId;
      }
      ViewTopbarBinding binding_viewMainTopbar = ViewTopbarBinding.bind(viewMainTopbar);

      // Reached only after all lookups succeed; rootView is passed both as the root and as
      // clMainContainer.
      return new ActivityMultipleUpgradeBinding((LinearLayoutCompat) rootView,
          SecondDownLoadTvDownLoadDetail, SecondDownLoadTvDownLoadSpeed, btnBleScan, btnSyncResource,
          clMainContainer, clMainDeviceMsg, deviceList, hitStr, llTest, pressUfwDownloadLinks,
          tvMainDevAddress, tvMainDevAddressValue, tvMainDevName, tvMainDevNameValue,
          tvMainDevStatus, tvMainDevStatusValue, ufwDownloadLinks, binding_viewMainTopbar);
    }
    // Converts the id held at the break into a package:type/entry name, such as one ending in
    // id/btn_ble_scan, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, the same type ActivityMainBinding uses for its missing-id
    // report.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
