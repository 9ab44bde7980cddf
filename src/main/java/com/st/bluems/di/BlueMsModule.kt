/*
 * Adds the login configuration to the app-wide map of bindings under the key stLoginConfig. It is
 * built from the login module's raw auth config resource and this build's environment value.
 */
package com.st.bluems.di

import com.st.login.R
import com.st.login.STLoginConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

@Module
@InstallIn(SingletonComponent::class)
abstract class BlueMsModule {
    @Module
    @InstallIn(SingletonComponent::class)
    object WithProvides {
        @Provides
        @IntoMap
        @StringKey("stLoginConfig")
        fun provideSTLoginConfig(): STLoginConfig =
            STLoginConfig(R.raw.prod_auth_config_vespucci, com.st.bluems.BuildConfig.VESPUCCI_ENVIRONMENT)
    }
}
