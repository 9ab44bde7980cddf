package com.st.demo_showcase.ui.debug_console;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects DebugConsoleFragment through its generated injector. */
public abstract class Hilt_DebugConsoleFragment extends HiltFragment {
  /**
   * Injection runs only once, even if inject() is called again.
   */
  private boolean injected = false;

  Hilt_DebugConsoleFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DebugConsoleFragment_GeneratedInjector) this.generatedComponent()).injectDebugConsoleFragment(UnsafeCasts.<DebugConsoleFragment>unsafeCast(this));
    }
  }
}
