/*
 * Wraps the item_device_list layout, whose LinearLayoutCompat root holds two image views, a nested
 * LinearLayoutCompat and two text views. Callers get the row's children as public final fields.
 * Both inflate overloads create the tree and then call bind, which is also the entry point for an
 * existing root. bind checks the five children in declaration order and returns an instance only
 * if all five are found. The first absent child aborts the lookup with an exception naming that
 * id.
 */
package com.brasarix.jieliwatchota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.jieliwatchota.R;

public final class ItemDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView bleIcon;

  @NonNull
  public final ImageView bleRssi;

  @NonNull
  public final LinearLayoutCompat llItemDevice;

  @NonNull
  public final TextView tvItemDeviceMac;

  @NonNull
  public final TextView tvItemDeviceName;

  private ItemDeviceListBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView bleIcon,
      @NonNull ImageView bleRssi, @NonNull LinearLayoutCompat llItemDevice,
      @NonNull TextView tvItemDeviceMac, @NonNull TextView tvItemDeviceName) {
    this.rootView = rootView;
    this.bleIcon = bleIcon;
    this.bleRssi = bleRssi;
    this.llItemDevice = llItemDevice;
    this.tvItemDeviceMac = tvItemDeviceMac;
    this.tvItemDeviceName = tvItemDeviceName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row the parent's layout params.
    // Adding the root is left to the next step, which uses parent, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and reaches the throw with id
    // still set to the child whose lookup returned null. For example, if ble_rssi is absent, the
    // message names ble_rssi and the later children are never searched.
    missingId: {
      id = R.id.ble_icon;
      ImageView bleIcon = ViewBindings.findChildViewById(rootView, id);
      if (bleIcon == null) {
        break missingId;
      }

      id = R.id.ble_rssi;
      ImageView bleRssi = ViewBindings.findChildViewById(rootView, id);
      if (bleRssi == null) {
        break missingId;
      }

      id = R.id.ll_item_device;
      LinearLayoutCompat llItemDevice = ViewBindings.findChildViewById(rootView, id);
      if (llItemDevice == null) {
        break missingId;
      }

      id = R.id.tv_item_device_mac;
      TextView tvItemDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDeviceMac == null) {
        break missingId;
      }

      id = R.id.tv_item_device_name;
      TextView tvItemDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDeviceName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayoutCompat. Any other root type fails
      // here with a ClassCastException rather than the missing-view message.
      return new ItemDeviceListBinding((LinearLayoutCompat) rootView, bleIcon, bleRssi,
          llItemDevice, tvItemDeviceMac, tvItemDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
