/*
 * Lets a Dagger component inject dependencies into an existing PianoFragment instance.
 */
package com.st.piano;

public interface PianoFragment_GeneratedInjector {
  void injectPianoFragment(PianoFragment pianoFragment);
}
