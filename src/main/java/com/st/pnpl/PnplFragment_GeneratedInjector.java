package com.st.pnpl;

/**
 * Lets a Dagger component inject dependencies into an existing PnplFragment instance.
 */
public interface PnplFragment_GeneratedInjector {
  void injectPnplFragment(PnplFragment pnplFragment);
}
