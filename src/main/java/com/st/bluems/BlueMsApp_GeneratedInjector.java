package com.st.bluems;

/**
 * Implemented by the Hilt component to inject the application class.
 */
public interface BlueMsApp_GeneratedInjector {
  /**
   * Injects dependencies into the generated supertype for Hilt.
   *
   * @param blueMsApp the {@code BlueMsApp} reference to inject.
   */
  void injectBlueMsApp(BlueMsApp blueMsApp);
}
