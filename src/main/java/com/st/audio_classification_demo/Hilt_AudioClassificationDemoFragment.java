package com.st.audio_classification_demo;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects AudioClassificationDemoFragment through its generated injector. */
public abstract class Hilt_AudioClassificationDemoFragment extends HiltFragment {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_AudioClassificationDemoFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeated inject() calls into no-ops, so the fragment's fields are set once
    // per instance.
    if (!injected) {
      injected = true;
      ((AudioClassificationDemoFragment_GeneratedInjector) this.generatedComponent()).injectAudioClassificationDemoFragment(UnsafeCasts.<AudioClassificationDemoFragment>unsafeCast(this));
    }
  }
}
