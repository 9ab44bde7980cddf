package com.st.sensor_fusion;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects SensorFusionFragment through its generated injector. */
public abstract class Hilt_SensorFusionFragment extends HiltFragment {
  /**
   * Makes member injection happen once per instance.
   */
  private boolean injected = false;

  Hilt_SensorFusionFragment() {
    super();
  }

  @Override
  protected void inject() {
    // A repeated call skips injection.
    if (!injected) {
      injected = true;
      ((SensorFusionFragment_GeneratedInjector) this.generatedComponent()).injectSensorFusionFragment(UnsafeCasts.<SensorFusionFragment>unsafeCast(this));
    }
  }
}
