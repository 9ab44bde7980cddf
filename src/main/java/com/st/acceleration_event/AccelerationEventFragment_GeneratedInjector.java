/*
 * Hilt entry point: Hilt_AccelerationEventFragment casts its component to this interface to inject
 * the fragment.
 */
package com.st.acceleration_event;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
public interface AccelerationEventFragment_GeneratedInjector {
  void injectAccelerationEventFragment(AccelerationEventFragment accelerationEventFragment);
}
