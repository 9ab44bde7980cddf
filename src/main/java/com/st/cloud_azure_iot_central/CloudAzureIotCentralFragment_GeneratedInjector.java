/*
 * Declares the one method through which a CloudAzureIotCentralFragment receives its injected
 * members.
 */
package com.st.cloud_azure_iot_central;

public interface CloudAzureIotCentralFragment_GeneratedInjector {
  void injectCloudAzureIotCentralFragment(CloudAzureIotCentralFragment cloudAzureIotCentralFragment);
}
