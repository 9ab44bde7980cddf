package com.st.acceleration_event;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects AccelerationEventFragment through its generated injector. */
public abstract class Hilt_AccelerationEventFragment extends HiltFragment {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_AccelerationEventFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeated inject() calls into no-ops, so fields are set once per instance.
    if (!injected) {
      injected = true;
      ((AccelerationEventFragment_GeneratedInjector) this.generatedComponent()).injectAccelerationEventFragment(UnsafeCasts.<AccelerationEventFragment>unsafeCast(this));
    }
  }
}
