package com.st.cloud_mqtt;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects CloudMqttFragment through its generated injector. */
public abstract class Hilt_CloudMqttFragment extends HiltFragment {
  /**
   * Ensures the injector runs once, however many times inject is called.
   */
  private boolean injected = false;

  Hilt_CloudMqttFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CloudMqttFragment_GeneratedInjector) this.generatedComponent()).injectCloudMqttFragment(UnsafeCasts.<CloudMqttFragment>unsafeCast(this));
    }
  }
}
