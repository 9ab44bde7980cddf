/*
 * Builds MotionIntensityViewModel instances for Dagger. get asks the stored providers for a
 * BlueManager and a CoroutineScope and hands them to newInstance, which calls the constructor.
 */
package com.st.motion_intensity;

import com.st.blue_sdk.BlueManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MotionIntensityViewModel_Factory implements Factory<MotionIntensityViewModel> {
  private final Provider<BlueManager> blueManagerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public MotionIntensityViewModel_Factory(Provider<BlueManager> blueManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.blueManagerProvider = blueManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  /**
   * The providers are queried on every call, and newInstance always constructs, so each get
   * returns a new view model.
   */
  @Override
  public MotionIntensityViewModel get() {
    return newInstance(blueManagerProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Static entry point that wraps the two providers without resolving them yet.
   */
  public static MotionIntensityViewModel_Factory create(
      Provider<BlueManager> blueManagerProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new MotionIntensityViewModel_Factory(blueManagerProvider, coroutineScopeProvider);
  }

  /**
   * Direct construction path that the component can use when it already holds both dependencies.
   */
  public static MotionIntensityViewModel newInstance(BlueManager blueManager,
      CoroutineScope coroutineScope) {
    return new MotionIntensityViewModel(blueManager, coroutineScope);
  }
}
