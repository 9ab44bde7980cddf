package com.st.motion_intensity;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects MotionIntensityFragment through its generated injector. */
public abstract class Hilt_MotionIntensityFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_MotionIntensityFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes injection run only once, however often inject() is called.
    if (!injected) {
      injected = true;
      ((MotionIntensityFragment_GeneratedInjector) this.generatedComponent()).injectMotionIntensityFragment(UnsafeCasts.<MotionIntensityFragment>unsafeCast(this));
    }
  }
}
