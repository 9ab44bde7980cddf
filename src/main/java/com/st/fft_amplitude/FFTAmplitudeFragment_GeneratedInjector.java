/*
 * Declares one method through which a FFTAmplitudeFragment instance is handed over for injection.
 */
package com.st.fft_amplitude;

public interface FFTAmplitudeFragment_GeneratedInjector {
  void injectFFTAmplitudeFragment(FFTAmplitudeFragment fFTAmplitudeFragment);
}
