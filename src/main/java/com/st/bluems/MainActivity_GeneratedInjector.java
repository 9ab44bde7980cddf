package com.st.bluems;

/**
 * Implemented by the Hilt component to inject MainActivity.
 */
public interface MainActivity_GeneratedInjector {
  /**
   * Injects dependencies into the generated supertype for Hilt.
   *
   * @param mainActivity the {@code MainActivity} reference to inject.
   */
  void injectMainActivity(MainActivity mainActivity);
}
