package com.st.heart_rate_demo;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects HeartRateDemoFragment through its generated injector. */
public abstract class Hilt_HeartRateDemoFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_HeartRateDemoFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Guarding on injected means repeated inject calls from the base class inject the fragment's
    // fields only once.
    if (!injected) {
      injected = true;
      ((HeartRateDemoFragment_GeneratedInjector) this.generatedComponent()).injectHeartRateDemoFragment(UnsafeCasts.<HeartRateDemoFragment>unsafeCast(this));
    }
  }
}
