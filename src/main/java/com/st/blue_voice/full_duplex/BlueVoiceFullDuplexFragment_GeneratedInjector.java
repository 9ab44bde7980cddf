/*
 * Single-method interface for injecting dependencies into a BlueVoiceFullDuplexFragment.
 */
package com.st.blue_voice.full_duplex;

public interface BlueVoiceFullDuplexFragment_GeneratedInjector {
  void injectBlueVoiceFullDuplexFragment(BlueVoiceFullDuplexFragment blueVoiceFullDuplexFragment);
}
