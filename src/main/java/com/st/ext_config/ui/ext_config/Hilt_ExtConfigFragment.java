package com.st.ext_config.ui.ext_config;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects ExtConfigFragment through its generated injector. */
public abstract class Hilt_ExtConfigFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_ExtConfigFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Guarded by the flag, so the component injects this fragment only once.
    if (!injected) {
      injected = true;
      ((ExtConfigFragment_GeneratedInjector) this.generatedComponent()).injectExtConfigFragment(UnsafeCasts.<ExtConfigFragment>unsafeCast(this));
    }
  }
}
