/*
 * Entry point through which Hilt_WorkingInProgressFragment injects its fragment: its inject casts
 * the component to this interface and calls the single method once.
 */
package com.st.working_in_progress;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
public interface WorkingInProgressFragment_GeneratedInjector {
  void injectWorkingInProgressFragment(WorkingInProgressFragment workingInProgressFragment);
}
