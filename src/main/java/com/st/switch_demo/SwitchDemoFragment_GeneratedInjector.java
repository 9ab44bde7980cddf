/*
 * Declares one method that receives a SwitchDemoFragment so that its dependencies can be injected
 * into it.
 */
package com.st.switch_demo;

public abstract interface SwitchDemoFragment_GeneratedInjector {
  void injectSwitchDemoFragment(SwitchDemoFragment fragment);
}
