package com.st.ext_config.ui.fw_download;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects FwDownloadFragment through its generated injector. */
public abstract class Hilt_FwDownloadFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_FwDownloadFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Injects once per instance; later calls do nothing.
    if (!injected) {
      injected = true;
      ((FwDownloadFragment_GeneratedInjector) this.generatedComponent()).injectFwDownloadFragment(UnsafeCasts.<FwDownloadFragment>unsafeCast(this));
    }
  }
}
