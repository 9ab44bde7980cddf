/*
 * Declares one method through which a CertRegistrationFragment instance is handed over for
 * injection.
 */
package com.st.ext_config.ui.cert;

public interface CertRegistrationFragment_GeneratedInjector {
  void injectCertRegistrationFragment(CertRegistrationFragment certRegistrationFragment);
}
