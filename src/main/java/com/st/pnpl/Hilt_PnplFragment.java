package com.st.pnpl;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects PnplFragment through its generated injector. */
public abstract class Hilt_PnplFragment extends HiltFragment {
  /**
   * The flag keeps injection to once per instance, even when inject() is called again.
   */
  private boolean injected = false;

  Hilt_PnplFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PnplFragment_GeneratedInjector) this.generatedComponent()).injectPnplFragment(UnsafeCasts.<PnplFragment>unsafeCast(this));
    }
  }
}
