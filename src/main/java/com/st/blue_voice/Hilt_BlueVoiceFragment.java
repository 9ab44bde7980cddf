package com.st.blue_voice;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects BlueVoiceFragment through its generated injector. */
public abstract class Hilt_BlueVoiceFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_BlueVoiceFragment() {
    super();
  }

  @Override
  protected void inject() {
    // inject() may be called more than once; the flag keeps members from being injected twice.
    if (!injected) {
      injected = true;
      ((BlueVoiceFragment_GeneratedInjector) this.generatedComponent()).injectBlueVoiceFragment(UnsafeCasts.<BlueVoiceFragment>unsafeCast(this));
    }
  }
}
