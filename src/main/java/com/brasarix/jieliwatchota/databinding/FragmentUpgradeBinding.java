/*
 * Holds typed references to the views of the fragment_upgrade layout, whose root is a
 * ConstraintLayout: an upgrade button, a bottom container, a card background, a progress bar,
 * title and message text, and both a RadioGroup and a RecyclerView for file selection. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up the eight ids
 * in declaration order and throws a NullPointerException naming the first one it cannot find.
 * Otherwise it returns a binding whose fields are all final and non-null.
 */
package com.brasarix.jieliwatchota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.jieliwatchota.R;

public final class FragmentUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOtaUpgrade;

  @NonNull
  public final ConstraintLayout clOtaBottom;

  @NonNull
  public final CardView cvOtaFileSelectorBg;

  @NonNull
  public final ProgressBar pbOtaProgress;

  @NonNull
  public final TextView tvOtaMessage;

  @NonNull
  public final TextView tvOtaTitle;

  /**
   * Both this RadioGroup and the RecyclerView below are required by bind, so the layout must
   * contain both ids even if only one is used.
   */
  @NonNull
  public final RadioGroup upgradeFileSelector;

  @NonNull
  public final RecyclerView upgradeFileSelectorView;

  private FragmentUpgradeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOtaUpgrade,
      @NonNull ConstraintLayout clOtaBottom, @NonNull CardView cvOtaFileSelectorBg,
      @NonNull ProgressBar pbOtaProgress, @NonNull TextView tvOtaMessage,
      @NonNull TextView tvOtaTitle, @NonNull RadioGroup upgradeFileSelector,
      @NonNull RecyclerView upgradeFileSelectorView) {
    this.rootView = rootView;
    this.btnOtaUpgrade = btnOtaUpgrade;
    this.clOtaBottom = clOtaBottom;
    this.cvOtaFileSelectorBg = cvOtaFileSelectorBg;
    this.pbOtaProgress = pbOtaProgress;
    this.tvOtaMessage = tvOtaMessage;
    this.tvOtaTitle = tvOtaTitle;
    this.upgradeFileSelector = upgradeFileSelector;
    this.upgradeFileSelectorView = upgradeFileSelectorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given a container's layout params.
   */
  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false, so the inflater returns the layout root rather than parent; addView
   * then attaches it only when asked, and a null parent with attachToParent true throws there.
   */
  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run from btn_ota_upgrade to upgrade_file_selector_view. For example, if
   * pb_ota_progress is absent, tv_ota_message and the three later ids are never searched, and the
   * error names pb_ota_progress.
   */
  @NonNull
  public static FragmentUpgradeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its id.
    int id;
    missingId: {
      id = R.id.btn_ota_upgrade;
      Button btnOtaUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnOtaUpgrade == null) {
        break missingId;
      }

      id = R.id.cl_ota_bottom;
      ConstraintLayout clOtaBottom = ViewBindings.findChildViewById(rootView, id);
      if (clOtaBottom == null) {
        break missingId;
      }

      id = R.id.cv_ota_file_selector_bg;
      CardView cvOtaFileSelectorBg = ViewBindings.findChildViewById(rootView, id);
      if (cvOtaFileSelectorBg == null) {
        break missingId;
      }

      id = R.id.pb_ota_progress;
      ProgressBar pbOtaProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbOtaProgress == null) {
        break missingId;
      }

      id = R.id.tv_ota_message;
      TextView tvOtaMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOtaMessage == null) {
        break missingId;
      }

      id = R.id.tv_ota_title;
      TextView tvOtaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtaTitle == null) {
        break missingId;
      }

      id = R.id.upgrade_file_selector;
      RadioGroup upgradeFileSelector = ViewBindings.findChildViewById(rootView, id);
      if (upgradeFileSelector == null) {
        break missingId;
      }

      id = R.id.upgrade_file_selector_view;
      RecyclerView upgradeFileSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeFileSelectorView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // all eight lookups have succeeded.
      return new FragmentUpgradeBinding((ConstraintLayout) rootView, btnOtaUpgrade, clOtaBottom,
          cvOtaFileSelectorBg, pbOtaProgress, tvOtaMessage, tvOtaTitle, upgradeFileSelector,
          upgradeFileSelectorView);
    }
    // Turns the id held from the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
