/*
 * Declares the one method that injects dependencies into a given ColorAmbientLightFragment.
 */
package com.st.color_ambient_light;

public interface ColorAmbientLightFragment_GeneratedInjector {
  void injectColorAmbientLightFragment(ColorAmbientLightFragment colorAmbientLightFragment);
}
