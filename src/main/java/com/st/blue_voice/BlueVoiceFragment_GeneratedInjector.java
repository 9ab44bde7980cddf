/*
 * Declares the hook that injects members into a BlueVoiceFragment instance.
 */
package com.st.blue_voice;

public interface BlueVoiceFragment_GeneratedInjector {
  void injectBlueVoiceFragment(BlueVoiceFragment blueVoiceFragment);
}
