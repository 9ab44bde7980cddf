/*
 * Declares the single method that injects dependencies into a MultiNeuralNetworkFragment.
 */
package com.st.multi_neural_network;

public interface MultiNeuralNetworkFragment_GeneratedInjector {
  void injectMultiNeuralNetworkFragment(MultiNeuralNetworkFragment multiNeuralNetworkFragment);
}
