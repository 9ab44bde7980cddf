package com.st.electric_charge_variation;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects ElectricChargeVariationFragment through its generated injector. */
public abstract class Hilt_ElectricChargeVariationFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_ElectricChargeVariationFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes injection run only once, so a repeated inject() call does not inject the
    // fragment again.
    if (!injected) {
      injected = true;
      ((ElectricChargeVariationFragment_GeneratedInjector) this.generatedComponent()).injectElectricChargeVariationFragment(UnsafeCasts.<ElectricChargeVariationFragment>unsafeCast(this));
    }
  }
}
