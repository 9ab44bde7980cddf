package com.st.terms;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects TermsFragment through its generated injector. */
public abstract class Hilt_TermsFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_TermsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call inject() and a fragment can be attached more than once; this
    // flag lets the injection run only the first time.
    if (!injected) {
      injected = true;
      ((TermsFragment_GeneratedInjector) this.generatedComponent()).injectTermsFragment(UnsafeCasts.<TermsFragment>unsafeCast(this));
    }
  }
}
