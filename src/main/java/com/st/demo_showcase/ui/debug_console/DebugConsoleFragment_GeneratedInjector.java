/*
 * Declares the method that injects members into a DebugConsoleFragment instance.
 */
package com.st.demo_showcase.ui.debug_console;

public interface DebugConsoleFragment_GeneratedInjector {
  void injectDebugConsoleFragment(DebugConsoleFragment debugConsoleFragment);
}
