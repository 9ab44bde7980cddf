package com.st.tof_objects_detection;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects TofObjectsDetectionFragment through its generated injector. */
public abstract class Hilt_TofObjectsDetectionFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_TofObjectsDetectionFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call inject() and a fragment can be attached more than once; this
    // flag lets the injection run only the first time.
    if (!injected) {
      injected = true;
      ((TofObjectsDetectionFragment_GeneratedInjector) this.generatedComponent()).injectTofObjectsDetectionFragment(UnsafeCasts.<TofObjectsDetectionFragment>unsafeCast(this));
    }
  }
}
