/*
 * Registers the log-only analytics implementation in the singleton component.
 */
package com.st.core.di

import com.st.core.api.ApplicationAnalyticsService
import com.st.core.impl.ApplicationAnalyticsDefaultImpl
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
    abstract fun bindDefaultAnalytics(impl: ApplicationAnalyticsDefaultImpl): ApplicationAnalyticsService

    @Module
    @InstallIn(SingletonComponent::class)
    object WithProvides
}
