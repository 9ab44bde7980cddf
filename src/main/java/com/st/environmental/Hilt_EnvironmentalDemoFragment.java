package com.st.environmental;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects EnvironmentalDemoFragment through its generated injector. */
public abstract class Hilt_EnvironmentalDemoFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_EnvironmentalDemoFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes injection run only once, even if inject() is reached more than once.
    if (!injected) {
      injected = true;
      ((EnvironmentalDemoFragment_GeneratedInjector) this.generatedComponent()).injectEnvironmentalDemoFragment(UnsafeCasts.<EnvironmentalDemoFragment>unsafeCast(this));
    }
  }
}
