/*
 * Declares one method through which a FwUpgradeFragment instance is handed over for injection.
 */
package com.st.ext_config.ui.fw_upgrade;

public interface FwUpgradeFragment_GeneratedInjector {
  void injectFwUpgradeFragment(FwUpgradeFragment fwUpgradeFragment);
}
