/*
 * Wraps the item_scan_device layout, a ConstraintLayout root with a single text view. Callers
 * reach that view through a final field. The inflate overloads create the tree and call bind. bind
 * finds the one text child by id, or else throws with its resource name.
 */
package com.brasarix.jieliwatchota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.jieliwatchota.R;

public final class ItemScanDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvScanDeviceMsg;

  private ItemScanDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvScanDeviceMsg) {
    this.rootView = rootView;
    this.tvScanDeviceMsg = tvScanDeviceMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. Attaching, when requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_scan_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_scan_device_msg;
      TextView tvScanDeviceMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvScanDeviceMsg == null) {
        break missingId;
      }

      // Reached only when the text view was found. The cast then requires a ConstraintLayout root,
      // or a ClassCastException is thrown.
      return new ItemScanDeviceBinding((ConstraintLayout) rootView, tvScanDeviceMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
