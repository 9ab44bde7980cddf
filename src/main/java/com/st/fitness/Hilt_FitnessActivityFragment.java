package com.st.fitness;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects FitnessActivityFragment through its generated injector. */
public abstract class Hilt_FitnessActivityFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_FitnessActivityFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes injection run only once, however often inject() is called on this fragment.
    if (!injected) {
      injected = true;
      ((FitnessActivityFragment_GeneratedInjector) this.generatedComponent()).injectFitnessActivityFragment(UnsafeCasts.<FitnessActivityFragment>unsafeCast(this));
    }
  }
}
