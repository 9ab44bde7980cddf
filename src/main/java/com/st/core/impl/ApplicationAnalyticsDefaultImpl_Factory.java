/*
 * Supplies ApplicationAnalyticsDefaultImpl objects through a Dagger Factory: one shared factory
 * hands out a brand-new object on every get call.
 */
package com.st.core.impl;

import dagger.internal.Factory;

public final class ApplicationAnalyticsDefaultImpl_Factory implements Factory<ApplicationAnalyticsDefaultImpl> {
  @Override
  public ApplicationAnalyticsDefaultImpl get() {
    return newInstance();
  }

  public static ApplicationAnalyticsDefaultImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationAnalyticsDefaultImpl newInstance() {
    return new ApplicationAnalyticsDefaultImpl();
  }

  /**
   * The JVM builds INSTANCE only when create first touches this holder, and class initialization
   * makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final ApplicationAnalyticsDefaultImpl_Factory INSTANCE = new ApplicationAnalyticsDefaultImpl_Factory();
  }
}
