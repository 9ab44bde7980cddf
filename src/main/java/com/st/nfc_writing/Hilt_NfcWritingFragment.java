package com.st.nfc_writing;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects NfcWritingFragment through its generated injector. */
public abstract class Hilt_NfcWritingFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_NfcWritingFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NfcWritingFragment_GeneratedInjector) this.generatedComponent()).injectNfcWritingFragment(UnsafeCasts.<NfcWritingFragment>unsafeCast(this));
    }
  }
}
