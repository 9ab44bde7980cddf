package com.st.ext_config.ui.cert;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects CertRequestFragment through its generated injector. */
public abstract class Hilt_CertRequestFragment extends HiltFragment {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_CertRequestFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag keeps injection to one time per instance, even if inject() runs again.
    if (!injected) {
      injected = true;
      ((CertRequestFragment_GeneratedInjector) this.generatedComponent()).injectCertRequestFragment(UnsafeCasts.<CertRequestFragment>unsafeCast(this));
    }
  }
}
