package com.st.working_in_progress;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects WorkingInProgressFragment through its generated injector. */
public abstract class Hilt_WorkingInProgressFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_WorkingInProgressFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Injects only once however often inject() runs; the flag is set before the call, so a call
    // made during injection also skips.
    if (!injected) {
      injected = true;
      ((WorkingInProgressFragment_GeneratedInjector) this.generatedComponent()).injectWorkingInProgressFragment(UnsafeCasts.<WorkingInProgressFragment>unsafeCast(this));
    }
  }
}
