package com.st.source_localization;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects SourceLocalizationFragment through its generated injector. */
public abstract class Hilt_SourceLocalizationFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_SourceLocalizationFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call inject() and a fragment can be attached more than once; this
    // flag lets the injection run only the first time.
    if (!injected) {
      injected = true;
      ((SourceLocalizationFragment_GeneratedInjector) this.generatedComponent()).injectSourceLocalizationFragment(UnsafeCasts.<SourceLocalizationFragment>unsafeCast(this));
    }
  }
}
