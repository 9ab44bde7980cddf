package com.st.plot;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects PlotFragment through its generated injector. */
public abstract class Hilt_PlotFragment extends HiltFragment {
  /**
   * The flag keeps injection to once per instance, even when inject() is called again.
   */
  private boolean injected = false;

  Hilt_PlotFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PlotFragment_GeneratedInjector) this.generatedComponent()).injectPlotFragment(UnsafeCasts.<PlotFragment>unsafeCast(this));
    }
  }
}
