/*
 * Declares the one method through which a CatalogFragment receives its injected members.
 */
package com.st.catalog;

public interface CatalogFragment_GeneratedInjector {
  void injectCatalogFragment(CatalogFragment catalogFragment);
}
