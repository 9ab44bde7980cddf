/*
 * Wraps KeyModule's constant true in a Dagger Factory. Both the instance get and the static
 * provide route to KeyModule.provide, so their results cannot differ.
 */
package com.st.node_status;

import dagger.internal.Factory;

public final class NodeStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NodeStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NodeStatusViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single instance is built once, when this holder class is first initialized on the first
   * create call.
   */
  private static final class InstanceHolder {
    private static final NodeStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NodeStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
