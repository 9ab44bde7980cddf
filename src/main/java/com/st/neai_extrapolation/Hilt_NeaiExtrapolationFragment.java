package com.st.neai_extrapolation;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects NeaiExtrapolationFragment through its generated injector. */
public abstract class Hilt_NeaiExtrapolationFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_NeaiExtrapolationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NeaiExtrapolationFragment_GeneratedInjector) this.generatedComponent()).injectNeaiExtrapolationFragment(UnsafeCasts.<NeaiExtrapolationFragment>unsafeCast(this));
    }
  }
}
