package com.st.motion_algorithms;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects MotionAlgorithmsFragment through its generated injector. */
public abstract class Hilt_MotionAlgorithmsFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_MotionAlgorithmsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes injection run only once, however often inject() is called.
    if (!injected) {
      injected = true;
      ((MotionAlgorithmsFragment_GeneratedInjector) this.generatedComponent()).injectMotionAlgorithmsFragment(UnsafeCasts.<MotionAlgorithmsFragment>unsafeCast(this));
    }
  }
}
