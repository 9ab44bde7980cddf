/*
 * Single-method interface for injecting dependencies into a BeamFormingFragment.
 */
package com.st.blue_voice.beamforming;

public interface BeamFormingFragment_GeneratedInjector {
  void injectBeamFormingFragment(BeamFormingFragment beamFormingFragment);
}
