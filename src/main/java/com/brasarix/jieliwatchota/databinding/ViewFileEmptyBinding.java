/*
 * Wraps the view_file_empty layout, a ConstraintLayout root holding one text view, which is
 * exposed as a final field. inflate builds the layout and passes the root to bind. bind finds the
 * text child by id and builds the instance, or throws naming the id when the child is absent.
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

public final class ViewFileEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFileEmptyTips;

  private ViewFileEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFileEmptyTips) {
    this.rootView = rootView;
    this.tvFileEmptyTips = tvFileEmptyTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFileEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFileEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. If attachToParent is true, addView
    // is called on it next, so it must not be null.
    View root = inflater.inflate(R.layout.view_file_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFileEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, a failed lookup here is the only way to reach the exception
      // below.
      id = R.id.tv_file_empty_tips;
      TextView tvFileEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFileEmptyTips == null) {
        break missingId;
      }

      return new ViewFileEmptyBinding((ConstraintLayout) rootView, tvFileEmptyTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
