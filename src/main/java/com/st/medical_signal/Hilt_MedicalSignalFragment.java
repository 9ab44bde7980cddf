package com.st.medical_signal;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects MedicalSignalFragment through its generated injector. */
public abstract class Hilt_MedicalSignalFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_MedicalSignalFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes injection run only once, however often inject() is called.
    if (!injected) {
      injected = true;
      ((MedicalSignalFragment_GeneratedInjector) this.generatedComponent()).injectMedicalSignalFragment(UnsafeCasts.<MedicalSignalFragment>unsafeCast(this));
    }
  }
}
