/*
 * Declares the method Hilt calls to inject a RawPnplFragment.
 */
package com.st.raw_pnpl;

public interface RawPnplFragment_GeneratedInjector {
  void injectRawPnplFragment(RawPnplFragment rawPnplFragment);
}
