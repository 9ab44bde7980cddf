package com.st.neai_anomaly_detection;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects NeaiAnomalyDetectionFragment through its generated injector. */
public abstract class Hilt_NeaiAnomalyDetectionFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_NeaiAnomalyDetectionFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NeaiAnomalyDetectionFragment_GeneratedInjector) this.generatedComponent()).injectNeaiAnomalyDetectionFragment(UnsafeCasts.<NeaiAnomalyDetectionFragment>unsafeCast(this));
    }
  }
}
