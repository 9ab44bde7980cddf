/*
 * A Hilt module in the singleton component. It is unscoped, so each injection of DownloadAPI calls
 * create on the injected Retrofit.
 */
package com.st.ext_config.download

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ExtConfigModule {
    @Provides
    fun provideDownloadApi(retrofit: Retrofit): DownloadAPI = retrofit.create(DownloadAPI::class.java)
}
