/*
 * Holds typed references to the eight child views of the dialog_log layout: one button and seven
 * text views under a ConstraintLayout root. inflate builds the view tree and passes its root to
 * bind. bind fetches each view by id in a fixed order. The first id that is not found ends the
 * search and is reported by name in a NullPointerException, so a binding is never returned with a
 * null field. getRoot returns the root that was passed to bind.
 */
package com.brasarix.jieliwatchota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.jieliwatchota.R;

public final class DialogLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelTest;

  @NonNull
  public final TextView tvLogMsg;

  /**
   * The field name matches the id tv_log_msg_tltle as bind spells it.
   */
  @NonNull
  public final TextView tvLogMsgTltle;

  @NonNull
  public final TextView tvLogTask;

  @NonNull
  public final TextView tvLogTaskPos;

  @NonNull
  public final TextView tvLogTaskPosTitle;

  @NonNull
  public final TextView tvLogTaskTitle;

  @NonNull
  public final TextView tvLogTitle;

  private DialogLogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancelTest,
      @NonNull TextView tvLogMsg, @NonNull TextView tvLogMsgTltle, @NonNull TextView tvLogTask,
      @NonNull TextView tvLogTaskPos, @NonNull TextView tvLogTaskPosTitle,
      @NonNull TextView tvLogTaskTitle, @NonNull TextView tvLogTitle) {
    this.rootView = rootView;
    this.btnCancelTest = btnCancelTest;
    this.tvLogMsg = tvLogMsg;
    this.tvLogMsgTltle = tvLogMsgTltle;
    this.tvLogTask = tvLogTask;
    this.tvLogTaskPos = tvLogTaskPos;
    this.tvLogTaskPosTitle = tvLogTaskPosTitle;
    this.tvLogTaskTitle = tvLogTaskTitle;
    this.tvLogTitle = tvLogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static DialogLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the inflater return the layout root itself, which bind
   * needs. The manual addView means attachToParent true requires a non-null parent.
   */
  @NonNull
  public static DialogLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup runs only if all earlier ones succeeded. For example, if tv_log_msg is absent,
   * tv_log_msg_tltle and the later ids are never searched, and the error names tv_log_msg.
   */
  @NonNull
  public static DialogLogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its id.
    int id;
    missingId: {
      id = R.id.btn_cancel_test;
      Button btnCancelTest = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTest == null) {
        break missingId;
      }

      id = R.id.tv_log_msg;
      TextView tvLogMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLogMsg == null) {
        break missingId;
      }

      id = R.id.tv_log_msg_tltle;
      TextView tvLogMsgTltle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogMsgTltle == null) {
        break missingId;
      }

      id = R.id.tv_log_task;
      TextView tvLogTask = ViewBindings.findChildViewById(rootView, id);
      if (tvLogTask == null) {
        break missingId;
      }

      id = R.id.tv_log_task_pos;
      TextView tvLogTaskPos = ViewBindings.findChildViewById(rootView, id);
      if (tvLogTaskPos == null) {
        break missingId;
      }

      id = R.id.tv_log_task_pos_title;
      TextView tvLogTaskPosTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogTaskPosTitle == null) {
        break missingId;
      }

      id = R.id.tv_log_task_title;
      TextView tvLogTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_log_title;
      TextView tvLogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // all eight lookups have succeeded.
      return new DialogLogBinding((ConstraintLayout) rootView, btnCancelTest, tvLogMsg,
          tvLogMsgTltle, tvLogTask, tvLogTaskPos, tvLogTaskPosTitle, tvLogTaskTitle, tvLogTitle);
    }
    // Turns the numeric id back into its resource name, in package:type/entry form, so the message
    // can be read without the R table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
