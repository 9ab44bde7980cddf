package com.st.textual_monitor;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects TextualMonitorFragment through its generated injector. */
public abstract class Hilt_TextualMonitorFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_TextualMonitorFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call inject() and a fragment can be attached more than once; this
    // flag lets the injection run only the first time.
    if (!injected) {
      injected = true;
      ((TextualMonitorFragment_GeneratedInjector) this.generatedComponent()).injectTextualMonitorFragment(UnsafeCasts.<TextualMonitorFragment>unsafeCast(this));
    }
  }
}
