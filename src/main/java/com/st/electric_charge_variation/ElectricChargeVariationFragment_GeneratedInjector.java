/*
 * Defines the single method a component calls to inject this fragment.
 */
package com.st.electric_charge_variation;

public interface ElectricChargeVariationFragment_GeneratedInjector {
  void injectElectricChargeVariationFragment(ElectricChargeVariationFragment electricChargeVariationFragment);
}
