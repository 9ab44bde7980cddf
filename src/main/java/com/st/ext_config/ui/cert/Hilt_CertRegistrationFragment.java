package com.st.ext_config.ui.cert;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects CertRegistrationFragment through its generated injector. */
public abstract class Hilt_CertRegistrationFragment extends HiltFragment {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_CertRegistrationFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag limits injection to once per instance, however often inject() is called.
    if (!injected) {
      injected = true;
      ((CertRegistrationFragment_GeneratedInjector) this.generatedComponent()).injectCertRegistrationFragment(UnsafeCasts.<CertRegistrationFragment>unsafeCast(this));
    }
  }
}
