package com.st.carry_position;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects CarryPositionFragment through its generated injector. */
public abstract class Hilt_CarryPositionFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_CarryPositionFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Only the first call injects; later calls do nothing, so the fields are never injected twice.
    if (!injected) {
      injected = true;
      ((CarryPositionFragment_GeneratedInjector) this.generatedComponent()).injectCarryPositionFragment(UnsafeCasts.<CarryPositionFragment>unsafeCast(this));
    }
  }
}
