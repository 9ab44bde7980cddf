package com.st.level;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects LevelDemoFragment through its generated injector. */
public abstract class Hilt_LevelDemoFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_LevelDemoFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeated inject calls into no-ops, so the fragment's fields are injected only
    // once.
    if (!injected) {
      injected = true;
      ((LevelDemoFragment_GeneratedInjector) this.generatedComponent()).injectLevelDemoFragment(UnsafeCasts.<LevelDemoFragment>unsafeCast(this));
    }
  }
}
