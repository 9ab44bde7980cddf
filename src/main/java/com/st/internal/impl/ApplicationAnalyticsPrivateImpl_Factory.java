/*
 * Supplies ApplicationAnalyticsPrivateImpl objects through Dagger's Factory interface. create()
 * hands out one shared factory, held in a nested holder class, while each get() builds a fresh
 * object with the no-argument constructor.
 */
package com.st.internal.impl;

import dagger.internal.Factory;

public final class ApplicationAnalyticsPrivateImpl_Factory implements Factory<ApplicationAnalyticsPrivateImpl> {
  @Override
  public ApplicationAnalyticsPrivateImpl get() {
    return newInstance();
  }

  public static ApplicationAnalyticsPrivateImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationAnalyticsPrivateImpl newInstance() {
    return new ApplicationAnalyticsPrivateImpl();
  }

  private static final class InstanceHolder {
    private static final ApplicationAnalyticsPrivateImpl_Factory INSTANCE = new ApplicationAnalyticsPrivateImpl_Factory();
  }
}
