package com.st.flow_demo;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects FlowDemoFragment through its generated injector. */
public abstract class Hilt_FlowDemoFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_FlowDemoFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes injection run only once, however often inject() is called.
    if (!injected) {
      injected = true;
      ((FlowDemoFragment_GeneratedInjector) this.generatedComponent()).injectFlowDemoFragment(UnsafeCasts.<FlowDemoFragment>unsafeCast(this));
    }
  }
}
