package com.st.cloud_azure_iot_central;

import com.st.ui.hilt.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** In the shape of Hilt's generated base: injects CloudAzureIotCentralFragment through its generated injector. */
public abstract class Hilt_CloudAzureIotCentralFragment extends HiltFragment {
  private boolean injected = false;

  Hilt_CloudAzureIotCentralFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Only the first call injects; later calls return at once.
    if (!injected) {
      injected = true;
      ((CloudAzureIotCentralFragment_GeneratedInjector) this.generatedComponent()).injectCloudAzureIotCentralFragment(UnsafeCasts.<CloudAzureIotCentralFragment>unsafeCast(this));
    }
  }
}
