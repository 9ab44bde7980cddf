/*
 * Declares the method that injects members into a DemoShowCase instance.
 */
package com.st.demo_showcase.ui.demo_show_case;

public interface DemoShowCase_GeneratedInjector {
  void injectDemoShowCase(DemoShowCase demoShowCase);
}
