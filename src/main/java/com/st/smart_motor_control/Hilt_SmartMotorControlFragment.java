package com.st.smart_motor_control;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects SmartMotorControlFragment through its generated injector. */
public abstract class Hilt_SmartMotorControlFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_SmartMotorControlFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SmartMotorControlFragment_GeneratedInjector) this.generatedComponent()).injectSmartMotorControlFragment(UnsafeCasts.<SmartMotorControlFragment>unsafeCast(this));
    }
  }
}
