package com.st.legacy_demo;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects LegacyDemoFragment through its generated injector. */
public abstract class Hilt_LegacyDemoFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_LegacyDemoFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LegacyDemoFragment_GeneratedInjector) this.generatedComponent()).injectLegacyDemoFragment(UnsafeCasts.<LegacyDemoFragment>unsafeCast(this));
    }
  }
}
