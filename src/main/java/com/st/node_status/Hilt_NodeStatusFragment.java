package com.st.node_status;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects NodeStatusFragment through its generated injector. */
public abstract class Hilt_NodeStatusFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_NodeStatusFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NodeStatusFragment_GeneratedInjector) this.generatedComponent()).injectNodeStatusFragment(UnsafeCasts.<NodeStatusFragment>unsafeCast(this));
    }
  }
}
