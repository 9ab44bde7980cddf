package com.st.hight_speed_data_log;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects HighSpeedDataLogFragment through its generated injector. */
public abstract class Hilt_HighSpeedDataLogFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_HighSpeedDataLogFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeated inject calls into no-ops, so the fragment's fields are injected only
    // once.
    if (!injected) {
      injected = true;
      ((HighSpeedDataLogFragment_GeneratedInjector) this.generatedComponent()).injectHighSpeedDataLogFragment(UnsafeCasts.<HighSpeedDataLogFragment>unsafeCast(this));
    }
  }
}
