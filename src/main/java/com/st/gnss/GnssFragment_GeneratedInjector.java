/*
 * Declares the one method that injects dependencies into a GnssFragment instance.
 */
package com.st.gnss;

public interface GnssFragment_GeneratedInjector {
  void injectGnssFragment(GnssFragment gnssFragment);
}
