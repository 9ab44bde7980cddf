/*
 * Declares the single method through which a NodeStatusFragment receives its injected
 * dependencies.
 */
package com.st.node_status;

public interface NodeStatusFragment_GeneratedInjector {
  void injectNodeStatusFragment(NodeStatusFragment nodeStatusFragment);
}
