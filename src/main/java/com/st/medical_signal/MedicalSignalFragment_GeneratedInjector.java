package com.st.medical_signal;

/**
 * Hilt calls this to fill the fragment's injected fields.
 */
public interface MedicalSignalFragment_GeneratedInjector {
  /**
   * Injects the injectable members in the given fragment.
   */
  void injectMedicalSignalFragment(MedicalSignalFragment medicalSignalFragment);
}
