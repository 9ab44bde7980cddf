package com.st.color_ambient_light;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects ColorAmbientLightFragment through its generated injector. */
public abstract class Hilt_ColorAmbientLightFragment extends HiltFragment {
  /**
   * Makes inject a one-time step even if it is called more than once.
   */
  private boolean injected = false;

  Hilt_ColorAmbientLightFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ColorAmbientLightFragment_GeneratedInjector) this.generatedComponent()).injectColorAmbientLightFragment(UnsafeCasts.<ColorAmbientLightFragment>unsafeCast(this));
    }
  }
}
