/*
 * Tells Hilt how to build the SDK's app-wide objects in the singleton component. Each @Binds line
 * answers a request for an interface with the implementation it names, which Hilt constructs
 * itself. The nested WithProvides object builds the values that need code, most of them from the
 * application Context. The three logger providers each add one element to a Set<Logger>, so a
 * class that injects that set receives a DbLogger, a CsvFileLogger and a LogCatLogger together.
 */
package com.st.blue_sdk.di

import android.bluetooth.BluetoothManager
import android.content.Context
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.BlueManagerImpl
import com.st.blue_sdk.board_catalog.BoardCatalogRepo
import com.st.blue_sdk.board_catalog.BoardCatalogRepoImpl
import com.st.blue_sdk.logger.CsvFileLogger
import com.st.blue_sdk.logger.LogCatLogger
import com.st.blue_sdk.logger.Logger
import com.st.blue_sdk.logger.db_logger.DbLogger
import com.st.blue_sdk.services.NodeServerConsumer
import com.st.blue_sdk.services.NodeServerProducer
import com.st.blue_sdk.services.NodeServerStore
import com.st.blue_sdk.services.NodeServiceConsumer
import com.st.blue_sdk.services.NodeServiceProducer
import com.st.blue_sdk.services.NodeServiceStore
import com.st.blue_sdk.services.audio.AudioService
import com.st.blue_sdk.services.audio.AudioServiceImpl
import com.st.blue_sdk.services.audio.codec.factory.AudioCodecManagerProvider
import com.st.blue_sdk.services.audio.codec.factory.AudioCodecManagerProviderImpl
import com.st.blue_sdk.services.calibration.CalibrationService
import com.st.blue_sdk.services.calibration.CalibrationServiceImpl
import com.st.blue_sdk.services.ota.OtaService
import com.st.blue_sdk.services.ota.OtaServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.io.File
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class BlueSdkModule {
    @Binds abstract fun bindBlueManager(impl: BlueManagerImpl): BlueManager
    @Binds abstract fun bindCatalog(impl: BoardCatalogRepoImpl): BoardCatalogRepo
    /**
     * The consumer and producer interfaces are two views of one class, NodeServiceStore; the two
     * lines below do the same with NodeServerStore.
     */
    @Binds abstract fun bindNodeServiceConsumer(store: NodeServiceStore): NodeServiceConsumer
    @Binds abstract fun bindNodeServiceProducer(store: NodeServiceStore): NodeServiceProducer
    @Binds abstract fun bindNodeServerConsumer(store: NodeServerStore): NodeServerConsumer
    @Binds abstract fun bindNodeServerProducer(store: NodeServerStore): NodeServerProducer
    @Binds abstract fun bindOtaService(impl: OtaServiceImpl): OtaService
    @Binds abstract fun bindAudioService(impl: AudioServiceImpl): AudioService
    @Binds abstract fun bindCodecProvider(impl: AudioCodecManagerProviderImpl): AudioCodecManagerProvider
    @Binds abstract fun bindCalibrationService(impl: CalibrationServiceImpl): CalibrationService

    @Module
    @InstallIn(SingletonComponent::class)
    object WithProvides {
        @Provides @IntoSet fun bindDbLogger(logger: DbLogger): Logger = logger
        @Provides @IntoSet fun bindFileLogger(logger: CsvFileLogger): Logger = logger
        @Provides @IntoSet fun bindLogCatLogger(logger: LogCatLogger): Logger = logger

        /**
         * getSystemService returns null where the system has no Bluetooth service, and the !! then
         * throws NullPointerException as soon as anything needs this value. Below, SupervisorJob
         * stops one failed child coroutine from cancelling the scope and its siblings. The log
         * path is bound as an unqualified String, so it is what any plain String injection in this
         * component receives.
         */
        @Provides
        @Singleton
        fun provideBLeScanner(@ApplicationContext context: Context): BluetoothManager =
            context.getSystemService(BluetoothManager::class.java)!!

        /** The SDK's own scope: its work outlives any screen. */
        @Provides
        @Singleton
        fun provideCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        /** Where the CSV logger writes: the app's external files, else its internal files. */
        @Provides
        @Singleton
        fun provideLogDirectoryPath(@ApplicationContext context: Context): String =
            File(context.getExternalFilesDir(null) ?: context.filesDir, "logs").absolutePath
    }
}
