/*
 * Declares one method that receives a TermsFragment so that its dependencies can be injected into
 * it.
 */
package com.st.terms;

public abstract interface TermsFragment_GeneratedInjector {
  void injectTermsFragment(TermsFragment fragment);
}
