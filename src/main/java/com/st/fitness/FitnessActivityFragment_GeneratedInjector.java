/*
 * Declares one method through which a FitnessActivityFragment instance is handed over for
 * injection.
 */
package com.st.fitness;

public interface FitnessActivityFragment_GeneratedInjector {
  void injectFitnessActivityFragment(FitnessActivityFragment fitnessActivityFragment);
}
