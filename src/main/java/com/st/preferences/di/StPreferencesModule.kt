/*
 * Wires preferences into Hilt's singleton component. StPreferencesImpl is bound as StPreferences.
 * The nested object provides one DataStore, kept in the "st_preferences" file, and one
 * CoroutineScope on the IO dispatcher. Because the scope uses a SupervisorJob, a failing child
 * does not cancel the others.
 */
package com.st.preferences.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.st.preferences.StPreferences
import com.st.preferences.StPreferencesImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class StPreferencesModule {
    @Binds
    abstract fun bindPreferences(impl: StPreferencesImpl): StPreferences

    @Module
    @InstallIn(SingletonComponent::class)
    object WithProvides {
        @Provides
        @Singleton
        fun provideDataStore(@ApplicationContext context: Context): DataStore<Preferences> =
            PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("st_preferences") }

        @Provides
        @Singleton
        fun provideCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
