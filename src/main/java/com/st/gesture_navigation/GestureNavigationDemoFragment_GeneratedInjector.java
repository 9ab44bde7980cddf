/*
 * Declares the one method that injects dependencies into a GestureNavigationDemoFragment instance.
 */
package com.st.gesture_navigation;

public interface GestureNavigationDemoFragment_GeneratedInjector {
  void injectGestureNavigationDemoFragment(GestureNavigationDemoFragment gestureNavigationDemoFragment);
}
