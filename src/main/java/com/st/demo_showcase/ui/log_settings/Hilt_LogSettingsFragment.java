package com.st.demo_showcase.ui.log_settings;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects LogSettingsFragment through its generated injector. */
public abstract class Hilt_LogSettingsFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_LogSettingsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes injection run only once, so fields already injected are not replaced by a
    // second call.
    if (!injected) {
      injected = true;
      ((LogSettingsFragment_GeneratedInjector) this.generatedComponent()).injectLogSettingsFragment(UnsafeCasts.<LogSettingsFragment>unsafeCast(this));
    }
  }
}
