package com.st.blue_voice.full_duplex;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects BlueVoiceFullDuplexFragment through its generated injector. */
public abstract class Hilt_BlueVoiceFullDuplexFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_BlueVoiceFullDuplexFragment() {
    super();
  }

  @Override
  protected void inject() {
    // inject() may be called more than once; this flag keeps the fragment's members from being
    // injected a second time.
    if (!injected) {
      injected = true;
      ((BlueVoiceFullDuplexFragment_GeneratedInjector) this.generatedComponent()).injectBlueVoiceFullDuplexFragment(UnsafeCasts.<BlueVoiceFullDuplexFragment>unsafeCast(this));
    }
  }
}
