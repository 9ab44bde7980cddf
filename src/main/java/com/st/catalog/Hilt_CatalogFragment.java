package com.st.catalog;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects CatalogFragment through its generated injector. */
public abstract class Hilt_CatalogFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_CatalogFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Only the first call injects; repeated calls leave the fragment as it is.
    if (!injected) {
      injected = true;
      ((CatalogFragment_GeneratedInjector) this.generatedComponent()).injectCatalogFragment(UnsafeCasts.<CatalogFragment>unsafeCast(this));
    }
  }
}
