package com.st.registers_demo;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects RegistersDemoFragment through its generated injector. */
public abstract class Hilt_RegistersDemoFragment extends HiltFragment {
  /**
   * Makes member injection happen once per instance.
   */
  private boolean injected = false;

  Hilt_RegistersDemoFragment() {
    super();
  }

  @Override
  protected void inject() {
    // A repeated call skips injection.
    if (!injected) {
      injected = true;
      ((RegistersDemoFragment_GeneratedInjector) this.generatedComponent()).injectRegistersDemoFragment(UnsafeCasts.<RegistersDemoFragment>unsafeCast(this));
    }
  }
}
