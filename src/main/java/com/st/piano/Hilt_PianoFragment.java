package com.st.piano;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects PianoFragment through its generated injector. */
public abstract class Hilt_PianoFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_PianoFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag keeps injection to once per instance, even when inject() is called again.
    if (!injected) {
      injected = true;
      ((PianoFragment_GeneratedInjector) this.generatedComponent()).injectPianoFragment(UnsafeCasts.<PianoFragment>unsafeCast(this));
    }
  }
}
