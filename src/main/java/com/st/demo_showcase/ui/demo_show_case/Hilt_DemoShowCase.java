package com.st.demo_showcase.ui.demo_show_case;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects DemoShowCase through its generated injector. */
public abstract class Hilt_DemoShowCase extends HiltFragment {
  private boolean injected = false;

  Hilt_DemoShowCase() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes injection run only once, even if inject() is called again on the same
    // instance.
    if (!injected) {
      injected = true;
      ((DemoShowCase_GeneratedInjector) this.generatedComponent()).injectDemoShowCase(UnsafeCasts.<DemoShowCase>unsafeCast(this));
    }
  }
}
