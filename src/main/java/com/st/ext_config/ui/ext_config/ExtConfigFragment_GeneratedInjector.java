package com.st.ext_config.ui.ext_config;

/**
 * Dagger implements this to inject the fragment's fields; it is called through the generated
 * component.
 */
public interface ExtConfigFragment_GeneratedInjector {
  void injectExtConfigFragment(ExtConfigFragment extConfigFragment);
}
