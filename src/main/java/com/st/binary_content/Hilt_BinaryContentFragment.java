package com.st.binary_content;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects BinaryContentFragment through its generated injector. */
public abstract class Hilt_BinaryContentFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_BinaryContentFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BinaryContentFragment_GeneratedInjector) this.generatedComponent()).injectBinaryContentFragment(UnsafeCasts.<BinaryContentFragment>unsafeCast(this));
    }
  }
}
