package com.st.neai_classification;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects NeaiClassificationFragment through its generated injector. */
public abstract class Hilt_NeaiClassificationFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_NeaiClassificationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NeaiClassificationFragment_GeneratedInjector) this.generatedComponent()).injectNeaiClassificationFragment(UnsafeCasts.<NeaiClassificationFragment>unsafeCast(this));
    }
  }
}
