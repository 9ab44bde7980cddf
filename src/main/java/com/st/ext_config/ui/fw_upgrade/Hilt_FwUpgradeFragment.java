package com.st.ext_config.ui.fw_upgrade;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects FwUpgradeFragment through its generated injector. */
public abstract class Hilt_FwUpgradeFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_FwUpgradeFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Injection happens only on the first call; the flag skips the rest.
    if (!injected) {
      injected = true;
      ((FwUpgradeFragment_GeneratedInjector) this.generatedComponent()).injectFwUpgradeFragment(UnsafeCasts.<FwUpgradeFragment>unsafeCast(this));
    }
  }
}
