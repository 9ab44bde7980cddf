/*
 * Declares the method that injects members into a DemoListFragment instance.
 */
package com.st.demo_showcase.ui.demo_list;

public interface DemoListFragment_GeneratedInjector {
  void injectDemoListFragment(DemoListFragment demoListFragment);
}
