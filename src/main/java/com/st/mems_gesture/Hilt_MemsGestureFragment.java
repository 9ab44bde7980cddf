package com.st.mems_gesture;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects MemsGestureFragment through its generated injector. */
public abstract class Hilt_MemsGestureFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_MemsGestureFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes injection run only once, however often inject() is called.
    if (!injected) {
      injected = true;
      ((MemsGestureFragment_GeneratedInjector) this.generatedComponent()).injectMemsGestureFragment(UnsafeCasts.<MemsGestureFragment>unsafeCast(this));
    }
  }
}
