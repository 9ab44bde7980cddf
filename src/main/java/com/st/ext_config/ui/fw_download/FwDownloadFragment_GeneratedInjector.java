/*
 * Declares one method through which a FwDownloadFragment instance is handed over for injection.
 */
package com.st.ext_config.ui.fw_download;

public interface FwDownloadFragment_GeneratedInjector {
  void injectFwDownloadFragment(FwDownloadFragment fwDownloadFragment);
}
