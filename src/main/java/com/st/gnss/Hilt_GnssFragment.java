package com.st.gnss;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects GnssFragment through its generated injector. */
public abstract class Hilt_GnssFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_GnssFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns later calls into no-ops, so the fragment's fields are injected only once.
    if (!injected) {
      injected = true;
      ((GnssFragment_GeneratedInjector) this.generatedComponent()).injectGnssFragment(UnsafeCasts.<GnssFragment>unsafeCast(this));
    }
  }
}
