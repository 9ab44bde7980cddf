/*
 * Adds ApplicationAnalyticsPrivateImpl to the set of ApplicationAnalyticsService bindings in the
 * SingletonComponent. Any class that injects that set receives this implementation alongside the
 * other contributions.
 */
package com.st.internal.di

import com.st.core.api.ApplicationAnalyticsService
import com.st.internal.impl.ApplicationAnalyticsPrivateImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class StCoreModule {
    @Binds
    @IntoSet
    abstract fun bindPrivateAnalytics(impl: ApplicationAnalyticsPrivateImpl): ApplicationAnalyticsService
}
