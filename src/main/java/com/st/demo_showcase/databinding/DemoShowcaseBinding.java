/*
 * Binds the demo_showcase layout to typed fields. inflate builds the view tree and passes it to
 * bind, which looks up both ComposeView children by id and fails at once if either is absent. bind
 * casts the root to ConstraintLayout, so the layout's root must be one.
 */
package com.st.demo_showcase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.st.demo_showcase.R;

public final class DemoShowcaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ComposeView composeViewDialog;

  /**
   * Private, so instances come only from bind, after both views were found; the fields are
   * therefore never null.
   */
  private DemoShowcaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull ComposeView composeViewDialog) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.composeViewDialog = composeViewDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and only added afterwards, so bind always receives the layout
    // root. A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.demo_showcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoShowcaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.compose_view;
      // A null result jumps to the error path while id still holds this view's id.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.compose_view_dialog;
      ComposeView composeViewDialog = ViewBindings.findChildViewById(rootView, id);
      if (composeViewDialog == null) {
        break missingId;
      }

      return new DemoShowcaseBinding((ConstraintLayout) rootView, composeView, composeViewDialog);
    }
    // Example: if compose_view is found but compose_view_dialog is not, id was last set to
    // R.id.compose_view_dialog. getResourceName then gives its package:id/compose_view_dialog
    // form, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
