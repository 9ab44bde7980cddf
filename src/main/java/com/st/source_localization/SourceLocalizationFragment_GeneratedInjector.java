/*
 * Declares one method that receives a SourceLocalizationFragment so that its dependencies can be
 * injected into it.
 */
package com.st.source_localization;

public abstract interface SourceLocalizationFragment_GeneratedInjector {
  void injectSourceLocalizationFragment(SourceLocalizationFragment fragment);
}
