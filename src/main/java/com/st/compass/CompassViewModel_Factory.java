/*
 * Builds CompassViewModel instances for Dagger from three providers: a BlueManager, a
 * CalibrationService and a CoroutineScope. The constructor and the static create only store the
 * providers; each get call then draws one value from every provider and passes them to
 * newInstance, which calls the view model constructor in that same order. A change to the view
 * model's constructor parameters must be matched here in the fields, in both factory methods and
 * in newInstance.
 */
package com.st.compass;

import com.st.blue_sdk.BlueManager;
import com.st.blue_sdk.services.calibration.CalibrationService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CompassViewModel_Factory implements Factory<CompassViewModel> {
  private final Provider<BlueManager> blueManagerProvider;

  private final Provider<CalibrationService> calibrationServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public CompassViewModel_Factory(Provider<BlueManager> blueManagerProvider,
      Provider<CalibrationService> calibrationServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.blueManagerProvider = blueManagerProvider;
    this.calibrationServiceProvider = calibrationServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public CompassViewModel get() {
    // No instance is cached here, so each get yields a fresh CompassViewModel, and any reuse of
    // its arguments depends on the providers.
    return newInstance(blueManagerProvider.get(), calibrationServiceProvider.get(), coroutineScopeProvider.get());
  }

  public static CompassViewModel_Factory create(Provider<BlueManager> blueManagerProvider,
      Provider<CalibrationService> calibrationServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new CompassViewModel_Factory(blueManagerProvider, calibrationServiceProvider, coroutineScopeProvider);
  }

  public static CompassViewModel newInstance(BlueManager blueManager,
      CalibrationService calibrationService, CoroutineScope coroutineScope) {
    return new CompassViewModel(blueManager, calibrationService, coroutineScope);
  }
}
