/*
 * Holds typed references to the fragment_watch_vrow layout: a ConstraintLayout root with a
 * LinearLayout and a title TextView. inflate builds the view tree and passes its root to bind.
 * bind finds both children by id and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.brasarix.jieliwatchota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.jieliwatchota.R;

public final class FragmentWatchVrowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llWatchBrow;

  @NonNull
  public final TextView tvTitle;

  private FragmentWatchVrowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llWatchBrow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llWatchBrow = llWatchBrow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchVrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false makes the inflater return the layout root, which bind needs; attachToParent
   * true with a null parent throws at addView.
   */
  @NonNull
  public static FragmentWatchVrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_watch_vrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ll_watch_brow is checked first, so if both views are absent, tv_title is never searched and
   * the error names ll_watch_brow.
   */
  @NonNull
  public static FragmentWatchVrowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its id.
    int id;
    missingId: {
      id = R.id.ll_watch_brow;
      LinearLayout llWatchBrow = ViewBindings.findChildViewById(rootView, id);
      if (llWatchBrow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentWatchVrowBinding((ConstraintLayout) rootView, llWatchBrow, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
