/*
 * Declares one method through which a FlowDemoFragment instance is handed over for injection.
 */
package com.st.flow_demo;

public interface FlowDemoFragment_GeneratedInjector {
  void injectFlowDemoFragment(FlowDemoFragment flowDemoFragment);
}
