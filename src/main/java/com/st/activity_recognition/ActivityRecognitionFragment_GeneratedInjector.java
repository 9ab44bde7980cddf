/*
 * Hilt entry point: Hilt_ActivityRecognitionFragment casts its component to this interface to
 * inject the fragment.
 */
package com.st.activity_recognition;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
public interface ActivityRecognitionFragment_GeneratedInjector {
  void injectActivityRecognitionFragment(ActivityRecognitionFragment activityRecognitionFragment);
}
