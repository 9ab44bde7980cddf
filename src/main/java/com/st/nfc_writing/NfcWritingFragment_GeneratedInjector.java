/*
 * Declares the single method through which an NfcWritingFragment receives its injected
 * dependencies.
 */
package com.st.nfc_writing;

public interface NfcWritingFragment_GeneratedInjector {
  void injectNfcWritingFragment(NfcWritingFragment nfcWritingFragment);
}
