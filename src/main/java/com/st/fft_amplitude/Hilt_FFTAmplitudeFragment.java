package com.st.fft_amplitude;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects FFTAmplitudeFragment through its generated injector. */
public abstract class Hilt_FFTAmplitudeFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_FFTAmplitudeFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes injection run only once, however often inject() is called on this fragment.
    if (!injected) {
      injected = true;
      ((FFTAmplitudeFragment_GeneratedInjector) this.generatedComponent()).injectFFTAmplitudeFragment(UnsafeCasts.<FFTAmplitudeFragment>unsafeCast(this));
    }
  }
}
