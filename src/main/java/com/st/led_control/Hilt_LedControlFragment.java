package com.st.led_control;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects LedControlFragment through its generated injector. */
public abstract class Hilt_LedControlFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_LedControlFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeated inject calls into no-ops, so the fragment's fields are injected only
    // once.
    if (!injected) {
      injected = true;
      ((LedControlFragment_GeneratedInjector) this.generatedComponent()).injectLedControlFragment(UnsafeCasts.<LedControlFragment>unsafeCast(this));
    }
  }
}
