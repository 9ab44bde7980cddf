/*
 * Gives typed access to each view of the login screen layout, so callers use fields instead of
 * repeated id lookups. A caller either calls inflate, which builds the layout and passes the new
 * root to bind, or passes an already inflated root straight to bind. bind looks up the thirteen
 * required children in a fixed order and builds the binding only if all are found. The first
 * missing one stops the search and raises an exception naming its resource. The nested progress
 * view is wrapped in its own ProgressBarWithTextBinding rather than exposed as a plain view.
 */
package com.st.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.st.login.R;

public final class MainActivityLoginBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wrapper binding over the nested progress layout, not the view itself; use getRoot on it to
   * reach the view.
   */
  @NonNull
  public final ProgressBarWithTextBinding LoginProgress;

  @NonNull
  public final ProgressBar assetTrackingLoginProgressBar;

  @NonNull
  public final Button assetTrackingRetryButton;

  @NonNull
  public final LinearLayout authContainer;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final TextView loadingDescription;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final NestedScrollView loginPageLayout;

  @NonNull
  public final ExtendedFloatingActionButton loginSignInButton;

  @NonNull
  public final WebView webview;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every field.
   */
  private MainActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBarWithTextBinding LoginProgress,
      @NonNull ProgressBar assetTrackingLoginProgressBar, @NonNull Button assetTrackingRetryButton,
      @NonNull LinearLayout authContainer, @NonNull LinearLayout errorContainer,
      @NonNull TextView errorDescription, @NonNull LinearLayout layout,
      @NonNull LinearLayout loadingContainer, @NonNull TextView loadingDescription,
      @NonNull ImageView loginLogo, @NonNull NestedScrollView loginPageLayout,
      @NonNull ExtendedFloatingActionButton loginSignInButton, @NonNull WebView webview) {
    this.rootView = rootView;
    this.LoginProgress = LoginProgress;
    this.assetTrackingLoginProgressBar = assetTrackingLoginProgressBar;
    this.assetTrackingRetryButton = assetTrackingRetryButton;
    this.authContainer = authContainer;
    this.errorContainer = errorContainer;
    this.errorDescription = errorDescription;
    this.layout = layout;
    this.loadingContainer = loadingContainer;
    this.loadingDescription = loadingDescription;
    this.loginLogo = loginLogo;
    this.loginPageLayout = loginPageLayout;
    this.loginSignInButton = loginSignInButton;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from a parent are not applied and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the call returns the layout root itself, which bind needs,
    // rather than the parent; attaching is done by hand below. If attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.main_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup leaves the checked id in "id" so a missing view can be reported by name.
    int id;
    // Any break out of this labeled block skips the constructor and falls through to the exception
    // below, with "id" still holding the id that failed.
    missingId: {
      id = R.id.LoginProgress;
      // findChildViewById searches the root's descendants, so a view must sit inside the root, not
      // be the root.
      View LoginProgress = ViewBindings.findChildViewById(rootView, id);
      if (LoginProgress == null) {
        break missingId;
      }
      // The nested binding casts its root to LinearLayout, so the view with this id must be a
      // LinearLayout or a ClassCastException follows.
      ProgressBarWithTextBinding binding_LoginProgress = ProgressBarWithTextBinding.bind(LoginProgress);

      id = R.id.assetTracking_login_progressBar;
      ProgressBar assetTrackingLoginProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (assetTrackingLoginProgressBar == null) {
        break missingId;
      }

      id = R.id.assetTrackingRetryButton;
      Button assetTrackingRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (assetTrackingRetryButton == null) {
        break missingId;
      }

      id = R.id.auth_container;
      LinearLayout authContainer = ViewBindings.findChildViewById(rootView, id);
      if (authContainer == null) {
        break missingId;
      }

      id = R.id.error_container;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.error_description;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LinearLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.loading_description;
      TextView loadingDescription = ViewBindings.findChildViewById(rootView, id);
      if (loadingDescription == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.login_page_layout;
      NestedScrollView loginPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPageLayout == null) {
        break missingId;
      }

      id = R.id.loginSignInButton;
      ExtendedFloatingActionButton loginSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (loginSignInButton == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root of another type passes all
      // the null checks and then fails here with ClassCastException.
      return new MainActivityLoginBinding((ConstraintLayout) rootView, binding_LoginProgress,
          assetTrackingLoginProgressBar, assetTrackingRetryButton, authContainer, errorContainer,
          errorDescription, layout, loadingContainer, loadingDescription, loginLogo, loginPageLayout,
          loginSignInButton, webview);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, so a missing
    // webview, for example, is reported by its resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
