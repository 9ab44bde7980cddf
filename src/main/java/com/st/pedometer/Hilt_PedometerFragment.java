package com.st.pedometer;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects PedometerFragment through its generated injector. */
public abstract class Hilt_PedometerFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_PedometerFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag keeps injection to once per instance, even when inject() is called again.
    if (!injected) {
      injected = true;
      ((PedometerFragment_GeneratedInjector) this.generatedComponent()).injectPedometerFragment(UnsafeCasts.<PedometerFragment>unsafeCast(this));
    }
  }
}
