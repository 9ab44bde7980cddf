/*
 * Declares one method that injects dependencies into a BinaryContentFragment.
 */
package com.st.binary_content;

public interface BinaryContentFragment_GeneratedInjector {
  void injectBinaryContentFragment(BinaryContentFragment binaryContentFragment);
}
