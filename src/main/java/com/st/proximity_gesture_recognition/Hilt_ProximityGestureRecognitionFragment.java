/*
 * Hilt base for the gesture fragment. Its inject method casts the fragment to its own type and
 * passes it to the generated injector.
 */
package com.st.proximity_gesture_recognition;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects ProximityGestureRecognitionFragment through its generated injector. */
public abstract class Hilt_ProximityGestureRecognitionFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_ProximityGestureRecognitionFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls inject only once per instance.
    if (!injected) {
      injected = true;
      ((ProximityGestureRecognitionFragment_GeneratedInjector) this.generatedComponent()).injectProximityGestureRecognitionFragment(UnsafeCasts.<ProximityGestureRecognitionFragment>unsafeCast(this));
    }
  }
}
