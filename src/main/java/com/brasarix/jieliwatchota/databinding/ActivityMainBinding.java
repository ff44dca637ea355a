/*
 * View binding for the activity_main layout: it holds typed references to views under a
 * LinearLayoutCompat root, plus a nested ViewTopbarBinding for the top bar. Callers get an
 * instance from bind on an already inflated view, or from either inflate overload, which inflates
 * the layout and passes the root to bind. bind looks up each id in a fixed order and either
 * returns a binding with every lookup satisfied or throws.
 */
package com.brasarix.jieliwatchota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.jieliwatchota.R;
import com.brasarix.jieliwatchota.ui.view.MyListView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as clMainContainer; both are taken from the view passed to bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Field names drop the underscore from layout ids and capitalise the next letter, so the id
   * SecondDownLoad_btnStartDownLoad gives SecondDownLoadBtnStartDownLoad.
   */
  @NonNull
  public final AppCompatButton SecondDownLoadBtnStartDownLoad;

  @NonNull
  public final ProgressBar SecondDownLoadPBarProgress;

  @NonNull
  public final TextView SecondDownLoadTvDownLoadDetail;

  @NonNull
  public final TextView SecondDownLoadTvDownLoadFileName;

  @NonNull
  public final TextView SecondDownLoadTvDownLoadSpeed;

  @NonNull
  public final AppCompatButton btnBleMultiple;

  @NonNull
  public final AppCompatButton btnBleSingle;

  @NonNull
  public final AppCompatButton btnDeleteUfw;

  @NonNull
  public final AppCompatButton btnSyncResource;

  @NonNull
  public final LinearLayoutCompat clMainContainer;

  @NonNull
  public final ConstraintLayout clMainDeviceMsg;

  /**
   * Custom MyListView, so the layout must declare that class at device_list, or the assignment
   * from the generic lookup in bind throws a ClassCastException.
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
   * Nested binding built from the top bar view in bind; the top bar's inner views are reached
   * through this object, not as fields here.
   */
  @NonNull
  public final ViewTopbarBinding viewMainTopbar;

  /**
   * Private: instances come only from bind, which supplies every argument after its lookups
   * succeed.
   */
  private ActivityMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton SecondDownLoadBtnStartDownLoad,
      @NonNull ProgressBar SecondDownLoadPBarProgress,
      @NonNull TextView SecondDownLoadTvDownLoadDetail,
      @NonNull TextView SecondDownLoadTvDownLoadFileName,
      @NonNull TextView SecondDownLoadTvDownLoadSpeed, @NonNull AppCompatButton btnBleMultiple,
      @NonNull AppCompatButton btnBleSingle, @NonNull AppCompatButton btnDeleteUfw,
      @NonNull AppCompatButton btnSyncResource, @NonNull LinearLayoutCompat clMainContainer,
      @NonNull ConstraintLayout clMainDeviceMsg, @NonNull MyListView deviceList,
      @NonNull AppCompatTextView hitStr, @NonNull LinearLayout llTest,
      @NonNull AppCompatTextView pressUfwDownloadLinks, @NonNull TextView tvMainDevAddress,
      @NonNull TextView tvMainDevAddressValue, @NonNull TextView tvMainDevName,
      @NonNull TextView tvMainDevNameValue, @NonNull TextView tvMainDevStatus,
      @NonNull TextView tvMainDevStatusValue, @NonNull AppCompatTextView ufwDownloadLinks,
      @NonNull ViewTopbarBinding viewMainTopbar) {
    this.rootView = rootView;
    this.SecondDownLoadBtnStartDownLoad = SecondDownLoadBtnStartDownLoad;
    this.SecondDownLoadPBarProgress = SecondDownLoadPBarProgress;
    this.SecondDownLoadTvDownLoadDetail = SecondDownLoadTvDownLoadDetail;
    this.SecondDownLoadTvDownLoadFileName = SecondDownLoadTvDownLoadFileName;
    this.SecondDownLoadTvDownLoadSpeed = SecondDownLoadTvDownLoadSpeed;
    this.btnBleMultiple = btnBleMultiple;
    this.btnBleSingle = btnBleSingle;
    this.btnDeleteUfw = btnDeleteUfw;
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

  /**
   * Passes no parent, so the returned root has no layout parent until the caller attaches it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the call returns the layout root itself rather than
    // the parent; any attaching is done on the next lines.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null when attachToParent is true, even though it is marked Nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, provided it is a LinearLayoutCompat and contains every id
   * looked up below.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in this order and stop at the first miss, so only one id is reported even if
    // several are absent. If btn_ble_single and hit_str were both missing, id would hold
    // R.id.btn_ble_single at the break.
    missingId: {
      // findChildViewById searches only the root's descendants, not the root itself, and returns
      // null when the id is absent; the result is cast to the local's declared type.
      id = R.id.SecondDownLoad_btnStartDownLoad;
      AppCompatButton SecondDownLoadBtnStartDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (SecondDownLoadBtnStartDownLoad == null) {
        break missingId;
      }

      id = R.id.SecondDownLoad_pBarProgress;
      ProgressBar SecondDownLoadPBarProgress = ViewBindings.findChildViewById(rootView, id);
      if (SecondDownLoadPBarProgress == null) {
        break missingId;
      }

      id = R.id.SecondDownLoad_tvDownLoadDetail;
      TextView SecondDownLoadTvDownLoadDetail = ViewBindings.findChildViewById(rootView, id);
      if (SecondDownLoadTvDownLoadDetail == null) {
        break missingId;
      }

      id = R.id.SecondDownLoad_tvDownLoadFileName;
      TextView SecondDownLoadTvDownLoadFileName = ViewBindings.findChildViewById(rootView, id);
      if (SecondDownLoadTvDownLoadFileName == null) {
        break missingId;
      }

      id = R.id.SecondDownLoad_tvDownLoadSpeed;
      TextView SecondDownLoadTvDownLoadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (SecondDownLoadTvDownLoadSpeed == null) {
        break missingId;
      }

      id = R.id.btn_ble_multiple;
      AppCompatButton btnBleMultiple = ViewBindings.findChildViewById(rootView, id);
      if (btnBleMultiple == null) {
        break missingId;
      }

      id = R.id.btn_ble_single;
      AppCompatButton btnBleSingle = ViewBindings.findChildViewById(rootView, id);
      if (btnBleSingle == null) {
        break missingId;
      }

      id = R.id.btn_deleteUfw;
      AppCompatButton btnDeleteUfw = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteUfw == null) {
        break missingId;
      }

      id = R.id.btn_sync_resource;
      AppCompatButton btnSyncResource = ViewBindings.findChildViewById(rootView, id);
      if (btnSyncResource == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, since findChildViewById does not match the root. id is
      // not updated here, so a wrong root type throws ClassCastException instead of reaching the
      // missing-id report.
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

      // The top bar is fetched as a plain View because its own binding class, not this one, holds
      // its inner views.
      id = R.id.view_main_topbar;
      View viewMainTopbar = ViewBindings.findChildViewById(rootView, id);
      if (viewMainTopbar == null) {
        break missingId;
      }
      // Wraps the top bar view in its own binding before the constructor call, which needs every
      // argument already resolved.
      ViewTopbarBinding binding_viewMainTopbar = ViewTopbarBinding.bind(viewMainTopbar);

      // Reached only when every lookup above succeeded; the first argument and clMainContainer are
      // the same rootView object.
      return new ActivityMainBinding((LinearLayoutCompat) rootView, SecondDownLoadBtnStartDownLoad,
          SecondDownLoadPBarProgress, SecondDownLoadTvDownLoadDetail,
          SecondDownLoadTvDownLoadFileName, SecondDownLoadTvDownLoadSpeed, btnBleMultiple,
          btnBleSingle, btnDeleteUfw, btnSyncResource, clMainContainer, clMainDeviceMsg, deviceList,
          hitStr, llTest, pressUfwDownloadLinks, tvMainDevAddress, tvMainDevAddressValue,
          tvMainDevName, tvMainDevNameValue, tvMainDevStatus, tvMainDevStatusValue, ufwDownloadLinks,
          binding_viewMainTopbar);
    }
    // Turns the id left at the break into its full resource name in package:type/entry form, such
    // as one ending in id/btn_ble_single, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers catching that type also catch a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
