/*
 * Wraps the root LinearLayout of the progress-with-text layout and exposes no child views, only
 * that root. inflate builds the layout and passes its root to bind, which checks it for null and
 * casts it.
 */
package com.st.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.login.R;

public final class ProgressBarWithTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ProgressBarWithTextBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root itself is returned. Attaching then needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.progress_bar_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarWithTextBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this explicit check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the layout is not a LinearLayout.
    return new ProgressBarWithTextBinding((LinearLayout) rootView);
  }
}
