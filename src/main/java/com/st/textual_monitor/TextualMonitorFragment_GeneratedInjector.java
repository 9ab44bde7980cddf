/*
 * Declares one method that receives a TextualMonitorFragment so that its dependencies can be
 * injected into it.
 */
package com.st.textual_monitor;

public abstract interface TextualMonitorFragment_GeneratedInjector {
  void injectTextualMonitorFragment(TextualMonitorFragment fragment);
}
