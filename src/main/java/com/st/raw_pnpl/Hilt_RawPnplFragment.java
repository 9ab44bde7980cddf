package com.st.raw_pnpl;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects RawPnplFragment through its generated injector. */
public abstract class Hilt_RawPnplFragment extends HiltFragment {
  /**
   * Makes member injection happen once per instance.
   */
  private boolean injected = false;

  Hilt_RawPnplFragment() {
    super();
  }

  @Override
  protected void inject() {
    // A repeated call is a no-op.
    if (!injected) {
      injected = true;
      ((RawPnplFragment_GeneratedInjector) this.generatedComponent()).injectRawPnplFragment(UnsafeCasts.<RawPnplFragment>unsafeCast(this));
    }
  }
}
