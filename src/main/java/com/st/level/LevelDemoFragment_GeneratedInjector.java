/*
 * Declares the one method that injects dependencies into a LevelDemoFragment.
 */
package com.st.level;

public interface LevelDemoFragment_GeneratedInjector {
  void injectLevelDemoFragment(LevelDemoFragment levelDemoFragment);
}
