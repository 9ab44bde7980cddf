package com.st.registers_demo;

/**
 * Injection entry point that Hilt uses for RegistersDemoFragment.
 */
public interface RegistersDemoFragment_GeneratedInjector {
  void injectRegistersDemoFragment(RegistersDemoFragment registersDemoFragment);
}
