/*
 * Wraps the item_file_selector layout: a LinearLayout root containing a plain View and a
 * RadioButton, both exposed as final fields. The inflate overloads create the layout and delegate
 * to bind, which finds both children by id. If either child is absent, no instance is built, and
 * the id of the first missing child is reported in the exception.
 */
package com.brasarix.jieliwatchota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.jieliwatchota.R;

public final class ItemFileSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemFileSelectorLine;

  @NonNull
  public final RadioButton itemFileSelectorRbtn;

  private ItemFileSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull View itemFileSelectorLine, @NonNull RadioButton itemFileSelectorRbtn) {
    this.rootView = rootView;
    this.itemFileSelectorLine = itemFileSelectorLine;
    this.itemFileSelectorRbtn = itemFileSelectorRbtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached here. A true attachToParent then
    // calls addView on parent, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_file_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileSelectorBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched. A null lookup breaks to the code after the block,
    // which uses id to name the missing view.
    missingId: {
      id = R.id.item_file_selector_line;
      View itemFileSelectorLine = ViewBindings.findChildViewById(rootView, id);
      if (itemFileSelectorLine == null) {
        break missingId;
      }

      id = R.id.item_file_selector_rbtn;
      RadioButton itemFileSelectorRbtn = ViewBindings.findChildViewById(rootView, id);
      if (itemFileSelectorRbtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type throws
      // ClassCastException.
      return new ItemFileSelectorBinding((LinearLayout) rootView, itemFileSelectorLine,
          itemFileSelectorRbtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
