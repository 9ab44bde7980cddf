package com.st.gesture_navigation;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects GestureNavigationDemoFragment through its generated injector. */
public abstract class Hilt_GestureNavigationDemoFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_GestureNavigationDemoFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes injection run only once, however often inject() is called on this fragment.
    if (!injected) {
      injected = true;
      ((GestureNavigationDemoFragment_GeneratedInjector) this.generatedComponent()).injectGestureNavigationDemoFragment(UnsafeCasts.<GestureNavigationDemoFragment>unsafeCast(this));
    }
  }
}
