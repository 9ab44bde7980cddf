package com.st.mems_gesture;

/**
 * Hilt calls this to fill the fragment's injected fields.
 */
public interface MemsGestureFragment_GeneratedInjector {
  /**
   * Injects the injectable members in the given fragment.
   */
  void injectMemsGestureFragment(MemsGestureFragment memsGestureFragment);
}
