package com.st.activity_recognition;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects ActivityRecognitionFragment through its generated injector. */
public abstract class Hilt_ActivityRecognitionFragment extends HiltFragment {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_ActivityRecognitionFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeated inject() calls into no-ops, so fields are set once per instance.
    if (!injected) {
      injected = true;
      ((ActivityRecognitionFragment_GeneratedInjector) this.generatedComponent()).injectActivityRecognitionFragment(UnsafeCasts.<ActivityRecognitionFragment>unsafeCast(this));
    }
  }
}
