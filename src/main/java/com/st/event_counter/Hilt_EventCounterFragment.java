package com.st.event_counter;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects EventCounterFragment through its generated injector. */
public abstract class Hilt_EventCounterFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_EventCounterFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes injection run only once per instance, so fields are not injected again.
    if (!injected) {
      injected = true;
      ((EventCounterFragment_GeneratedInjector) this.generatedComponent()).injectEventCounterFragment(UnsafeCasts.<EventCounterFragment>unsafeCast(this));
    }
  }
}
