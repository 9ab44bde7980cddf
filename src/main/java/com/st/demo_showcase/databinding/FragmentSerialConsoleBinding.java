/*
 * Binds the fragment_serial_console layout to its pause/play image, scroll view and text view.
 * inflate creates the tree detached, adds it to the parent if asked, and hands it to bind. bind
 * checks the three ids in order and throws with the name of the first one it cannot find. The root
 * is cast to LinearLayout, so the layout's root must be one.
 */
package com.st.demo_showcase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.st.demo_showcase.R;

public final class FragmentSerialConsoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView serialConsolePausePlay;

  @NonNull
  public final ScrollView serialConsoleScrollview;

  @NonNull
  public final TextView serialConsoleText;

  /**
   * Private, so instances come only from bind after all three views were found; none of the fields
   * is ever null.
   */
  private FragmentSerialConsoleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView serialConsolePausePlay, @NonNull ScrollView serialConsoleScrollview,
      @NonNull TextView serialConsoleText) {
    this.rootView = rootView;
    this.serialConsolePausePlay = serialConsolePausePlay;
    this.serialConsoleScrollview = serialConsoleScrollview;
    this.serialConsoleText = serialConsoleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSerialConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSerialConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so bind gets the layout root. With attachToParent true the
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_serial_console, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSerialConsoleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The checks run in a fixed order, so only the first missing view is reported, even when
    // several are absent.
    missingId: {
      id = R.id.serial_console_pause_play;
      ImageView serialConsolePausePlay = ViewBindings.findChildViewById(rootView, id);
      if (serialConsolePausePlay == null) {
        break missingId;
      }

      id = R.id.serial_console_scrollview;
      ScrollView serialConsoleScrollview = ViewBindings.findChildViewById(rootView, id);
      if (serialConsoleScrollview == null) {
        break missingId;
      }

      id = R.id.serial_console_text;
      TextView serialConsoleText = ViewBindings.findChildViewById(rootView, id);
      if (serialConsoleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentSerialConsoleBinding((LinearLayout) rootView, serialConsolePausePlay,
          serialConsoleScrollview, serialConsoleText);
    }
    // Example: if the pause/play and scroll views are found but the text view is not, id was last
    // set to R.id.serial_console_text. The message then ends with its
    // package:id/serial_console_text name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
