package com.st.demo_showcase.ui.demo_list;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects DemoListFragment through its generated injector. */
public abstract class Hilt_DemoListFragment extends HiltFragment {
  /**
   * Injection runs only once, even if inject() is called again.
   */
  private boolean injected = false;

  Hilt_DemoListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DemoListFragment_GeneratedInjector) this.generatedComponent()).injectDemoListFragment(UnsafeCasts.<DemoListFragment>unsafeCast(this));
    }
  }
}
