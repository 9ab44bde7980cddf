/*
 * Hands Dagger the constant true from KeyModule.provide through the Factory interface, using one
 * shared instance.
 */
package com.st.medical_signal;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MedicalSignalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Returns a boxed true on every call, since the underlying provide has no inputs.
  @Override
  public Boolean get() {
    return provide();
  }

  // The holder class is loaded only on first access, so the single instance is created lazily, and
  // the JVM's class initialization makes that thread-safe.
  public static MedicalSignalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MedicalSignalViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MedicalSignalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MedicalSignalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
