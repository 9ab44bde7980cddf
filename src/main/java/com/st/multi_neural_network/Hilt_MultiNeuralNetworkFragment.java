package com.st.multi_neural_network;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects MultiNeuralNetworkFragment through its generated injector. */
public abstract class Hilt_MultiNeuralNetworkFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_MultiNeuralNetworkFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes injection run once per instance; any later call to inject() does nothing.
    if (!injected) {
      injected = true;
      ((MultiNeuralNetworkFragment_GeneratedInjector) this.generatedComponent()).injectMultiNeuralNetworkFragment(UnsafeCasts.<MultiNeuralNetworkFragment>unsafeCast(this));
    }
  }
}
