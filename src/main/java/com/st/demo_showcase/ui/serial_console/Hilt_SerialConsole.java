package com.st.demo_showcase.ui.serial_console;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects SerialConsole through its generated injector. */
public abstract class Hilt_SerialConsole extends HiltFragment {
  private boolean injected = false;

  Hilt_SerialConsole() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes injection run only once per instance, even if inject() is called again.
    if (!injected) {
      injected = true;
      ((SerialConsole_GeneratedInjector) this.generatedComponent()).injectSerialConsole(UnsafeCasts.<SerialConsole>unsafeCast(this));
    }
  }
}
