package com.st.ext_config.ui.fw_upgrade;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects FwUpgradeDirectFragment through its generated injector. */
public abstract class Hilt_FwUpgradeDirectFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_FwUpgradeDirectFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag ensures the generated injector runs once per instance.
    if (!injected) {
      injected = true;
      ((FwUpgradeDirectFragment_GeneratedInjector) this.generatedComponent()).injectFwUpgradeDirectFragment(UnsafeCasts.<FwUpgradeDirectFragment>unsafeCast(this));
    }
  }
}
