/*
 * Inflates the legacy demo fragment layout and holds typed references to its four guidelines,
 * image view and text view. inflate() turns the layout into a view tree and passes the root to
 * bind(). bind() looks up each child by id, casts it to its widget type and stops at the first one
 * that is absent; the root itself must be a ConstraintLayout. Callers then use getRoot() as the
 * fragment's view and the public fields to reach its children.
 */
package com.st.legacy_demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.st.legacy_demo.R;

public final class LegacyDemoFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Guideline guidelineHorizontalLegacy1;

  public final Guideline guidelineHorizontalLegacy2;

  public final Guideline guidelineVerticalLegacy1;

  public final Guideline guidelineVerticalLegacy2;

  public final ImageView imageviewLegacy;

  public final TextView textviewLegacy;

  private LegacyDemoFragmentBinding(ConstraintLayout rootView,
      Guideline guidelineHorizontalLegacy1,
      Guideline guidelineHorizontalLegacy2, Guideline guidelineVerticalLegacy1,
      Guideline guidelineVerticalLegacy2, ImageView imageviewLegacy,
      TextView textviewLegacy) {
    this.rootView = rootView;
    this.guidelineHorizontalLegacy1 = guidelineHorizontalLegacy1;
    this.guidelineHorizontalLegacy2 = guidelineHorizontalLegacy2;
    this.guidelineVerticalLegacy1 = guidelineVerticalLegacy1;
    this.guidelineVerticalLegacy2 = guidelineVerticalLegacy2;
    this.imageviewLegacy = imageviewLegacy;
    this.textviewLegacy = textviewLegacy;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LegacyDemoFragmentBinding inflate(LayoutInflater inflater) {
    // Short form that leaves the inflated view detached, so the caller must attach it later.
    return inflate(inflater, null, false);
  }

  public static LegacyDemoFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand below leaves attachment to the flag alone;
    // when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.legacy_demo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LegacyDemoFragmentBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.guidelineHorizontal_legacy_1;
      Guideline guidelineHorizontalLegacy1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalLegacy1 == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal_legacy_2;
      Guideline guidelineHorizontalLegacy2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalLegacy2 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical_legacy_1;
      Guideline guidelineVerticalLegacy1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalLegacy1 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical_legacy_2;
      Guideline guidelineVerticalLegacy2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalLegacy2 == null) {
        break missingId;
      }

      id = R.id.imageview_legacy;
      ImageView imageviewLegacy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageviewLegacy == null) {
        break missingId;
      }

      id = R.id.textview_legacy;
      TextView textviewLegacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textviewLegacy == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new LegacyDemoFragmentBinding((ConstraintLayout) rootView,
          guidelineHorizontalLegacy1, guidelineHorizontalLegacy2, guidelineVerticalLegacy1,
          guidelineVerticalLegacy2, imageviewLegacy, textviewLegacy);
    }
    // Turns the numeric id into its resource name for the message, so a missing image view is
    // reported by the name of imageview_legacy rather than by its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
