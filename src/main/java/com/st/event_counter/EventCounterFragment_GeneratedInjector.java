/*
 * Defines the single method a component calls to inject this fragment.
 */
package com.st.event_counter;

public interface EventCounterFragment_GeneratedInjector {
  void injectEventCounterFragment(EventCounterFragment eventCounterFragment);
}
