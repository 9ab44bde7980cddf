/*
 * Binds StLoginManagerImpl as the StLoginManager. It also takes the login configuration from the
 * map of STLoginConfig entries that the app contributes.
 */
package com.st.login.di

import com.st.login.STLoginConfig
import com.st.login.api.StLoginManager
import com.st.login.impl.StLoginManagerImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class StLoginModule {
    @Binds
    abstract fun bindLoginManager(impl: StLoginManagerImpl): StLoginManager

    @Module
    @InstallIn(SingletonComponent::class)
    object WithProvides {
        /** The app hands in its configuration under the key "stLoginConfig". */
        @Provides
        fun provideSTLoginConfigs(configs: Map<String, @JvmSuppressWildcards STLoginConfig>): STLoginConfig =
            configs.getValue("stLoginConfig")
    }
}
