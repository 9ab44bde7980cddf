/*
 * Declares one method that injects dependencies into an AudioClassificationDemoFragment.
 */
package com.st.audio_classification_demo;

public interface AudioClassificationDemoFragment_GeneratedInjector {
  void injectAudioClassificationDemoFragment(
      AudioClassificationDemoFragment audioClassificationDemoFragment);
}
