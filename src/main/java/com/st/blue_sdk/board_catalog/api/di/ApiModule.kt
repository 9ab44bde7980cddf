/*
 * Builds the client that downloads the catalog. The shared Json settings feed a Retrofit converter
 * factory. A logging level picked by build type feeds an interceptor, which goes into the OkHttp
 * client. The app version fills in the base URL template. Retrofit joins the client, base path and
 * converter, and BoardCatalogApi is created from it. Dagger resolves these bindings in dependency
 * order.
 */
package com.st.blue_sdk.board_catalog.api.di

import android.content.Context
import com.st.blue_sdk.BuildConfig
import com.st.blue_sdk.board_catalog.api.BoardCatalogApi
import com.st.blue_sdk.board_catalog.db.BoardCatalogConverters
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The catalog server client. */
@Module
@InstallIn(SingletonComponent::class)
object ApiModule {
    /**
     * These are the same settings the Room converters use, so server JSON and stored columns parse
     * alike and unknown keys are skipped.
     */
    @Provides
    fun provideJsonSerDer(): Json = BoardCatalogConverters.json

    /**
     * Calls provideJsonSerDer directly instead of taking Json as a parameter, so the converter
     * uses those settings whatever Json the graph binds.
     */
    @Provides
    fun provideConverterFactory(): Converter.Factory =
        provideJsonSerDer().asConverterFactory("application/json".toMediaType())

    /**
     * BASIC logs request and response lines, and NONE logs nothing, so release builds print no
     * traffic.
     */
    @Provides
    fun provideHttpLoggingInterceptorLevel(): HttpLoggingInterceptor.Level =
        if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BASIC else HttpLoggingInterceptor.Level.NONE

    @Provides
    fun provideLoggingInterceptor(level: HttpLoggingInterceptor.Level): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(level)

    @Provides
    fun provideHttpClient(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(loggingInterceptor).build()

    /** The app's version name, which picks the catalog release on the server. */
    @Provides
    fun provideStAppVersion(@ApplicationContext context: Context): String =
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }
            .getOrNull() ?: com.st.bluems.BuildConfig.VERSION_NAME

    @Provides
    fun provideApiBasePath(stAppVersion: String): String =
        String.format(BuildConfig.BLUESTSDK_DB_BASE_URL, stAppVersion)

    @Provides
    fun provideRetrofitClient(
        okHttpClient: OkHttpClient,
        basePath: String,
        converterFactory: Converter.Factory
    ): Retrofit = Retrofit.Builder().baseUrl(basePath).client(okHttpClient)
        .addConverterFactory(converterFactory).build()

    /**
     * Retrofit.create returns a proxy that turns each call on BoardCatalogApi into an HTTP
     * request.
     */
    @Provides
    fun provideBordCatalogApi(retrofit: Retrofit): BoardCatalogApi = retrofit.create(BoardCatalogApi::class.java)
}
