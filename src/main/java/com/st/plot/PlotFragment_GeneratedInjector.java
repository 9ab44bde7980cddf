/*
 * Lets a Dagger component inject dependencies into an existing PlotFragment instance.
 */
package com.st.plot;

public interface PlotFragment_GeneratedInjector {
  void injectPlotFragment(PlotFragment plotFragment);
}
