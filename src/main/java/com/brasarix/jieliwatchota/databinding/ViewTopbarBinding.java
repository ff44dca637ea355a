/*
 * Wraps the view_topbar layout: a ConstraintLayout root with left, right and title text views. The
 * root is exposed as clTopbarMain, and the three text views as final fields. inflate creates the
 * layout and calls bind. bind takes the container straight from the root and looks up the three
 * text views by id in left, right, title order. It throws at the first one missing.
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

public final class ViewTopbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopbarMain;

  @NonNull
  public final TextView tvTopbarLeft;

  @NonNull
  public final TextView tvTopbarRight;

  @NonNull
  public final TextView tvTopbarTitle;

  private ViewTopbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopbarMain, @NonNull TextView tvTopbarLeft,
      @NonNull TextView tvTopbarRight, @NonNull TextView tvTopbarTitle) {
    this.rootView = rootView;
    this.clTopbarMain = clTopbarMain;
    this.tvTopbarLeft = tvTopbarLeft;
    this.tvTopbarRight = tvTopbarRight;
    this.tvTopbarTitle = tvTopbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is done separately
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the main top bar container.
      ConstraintLayout clTopbarMain = (ConstraintLayout) rootView;

      // findChildViewById searches below the root, so only the three text views are looked up. The
      // container needs no lookup and can never be the reported missing id.
      id = R.id.tv_topbar_left;
      TextView tvTopbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarLeft == null) {
        break missingId;
      }

      id = R.id.tv_topbar_right;
      TextView tvTopbarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarRight == null) {
        break missingId;
      }

      id = R.id.tv_topbar_title;
      TextView tvTopbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarTitle == null) {
        break missingId;
      }

      // The same root object is passed twice, so getRoot() and clTopbarMain return the same view.
      return new ViewTopbarBinding((ConstraintLayout) rootView, clTopbarMain, tvTopbarLeft,
          tvTopbarRight, tvTopbarTitle);
    }
    // id names whichever text view lookup failed first, for example tv_topbar_right when the left
    // view exists but the right one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
