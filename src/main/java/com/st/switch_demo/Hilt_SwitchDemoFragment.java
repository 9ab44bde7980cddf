package com.st.switch_demo;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects SwitchDemoFragment through its generated injector. */
public abstract class Hilt_SwitchDemoFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_SwitchDemoFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call inject() and a fragment can be attached more than once; this
    // flag lets the injection run only the first time.
    if (!injected) {
      injected = true;
      ((SwitchDemoFragment_GeneratedInjector) this.generatedComponent()).injectSwitchDemoFragment(UnsafeCasts.<SwitchDemoFragment>unsafeCast(this));
    }
  }
}
