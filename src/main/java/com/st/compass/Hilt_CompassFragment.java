package com.st.compass;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects CompassFragment through its generated injector. */
public abstract class Hilt_CompassFragment extends HiltFragment {
  /**
   * Makes inject a one-time step even if it is called more than once.
   */
  private boolean injected = false;

  Hilt_CompassFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CompassFragment_GeneratedInjector) this.generatedComponent()).injectCompassFragment(UnsafeCasts.<CompassFragment>unsafeCast(this));
    }
  }
}
