package com.st.blue_voice.beamforming;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects BeamFormingFragment through its generated injector. */
public abstract class Hilt_BeamFormingFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_BeamFormingFragment() {
    super();
  }

  @Override
  protected void inject() {
    // inject() may be called more than once, and the flag keeps the fragment from being injected
    // twice.
    if (!injected) {
      injected = true;
      ((BeamFormingFragment_GeneratedInjector) this.generatedComponent()).injectBeamFormingFragment(UnsafeCasts.<BeamFormingFragment>unsafeCast(this));
    }
  }
}
