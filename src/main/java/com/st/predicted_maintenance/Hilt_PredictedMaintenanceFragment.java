package com.st.predicted_maintenance;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects PredictedMaintenanceFragment through its generated injector. */
public abstract class Hilt_PredictedMaintenanceFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_PredictedMaintenanceFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag keeps injection to once per instance, even when inject() is called again.
    if (!injected) {
      injected = true;
      ((PredictedMaintenanceFragment_GeneratedInjector) this.generatedComponent()).injectPredictedMaintenanceFragment(UnsafeCasts.<PredictedMaintenanceFragment>unsafeCast(this));
    }
  }
}
