/*
 * Wires the application's dependency graph as a tree of nested components. A single SingletonCImpl
 * owns the application-wide objects, and builders create child components for retained activity
 * state, activities, fragments, views, view models and services; each child keeps references to
 * all of its ancestors. Objects are created lazily through SwitchingProvider instances, whose
 * integer id selects a constructor call in a switch, and singleton-scoped ones are wrapped in
 * DoubleCheck so each is built once per graph. View models are resolved by class name: the
 * activity component publishes the set of known view model keys, and a ViewModelCImpl built per
 * view model maps the same names to providers that construct a new instance on every get(). The
 * only entry point is builder(), which needs an ApplicationContextModule before build() returns
 * the root component.
 */
package com.st.bluems;

import android.app.Activity;
import android.app.Service;
import android.bluetooth.BluetoothManager;
import android.content.SharedPreferences;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.st.acceleration_event.AccelerationEventFragment;
import com.st.acceleration_event.AccelerationEventViewModel;
import com.st.acceleration_event.AccelerationEventViewModel_HiltModules;
import com.st.activity_recognition.ActivityRecognitionFragment;
import com.st.activity_recognition.ActivityRecognitionViewModel;
import com.st.activity_recognition.ActivityRecognitionViewModel_HiltModules;
import com.st.audio_classification_demo.AudioClassificationDemoFragment;
import com.st.audio_classification_demo.AudioClassificationDemoViewModel;
import com.st.audio_classification_demo.AudioClassificationDemoViewModel_HiltModules;
import com.st.binary_content.BinaryContentFragment;
import com.st.binary_content.BinaryContentViewModel;
import com.st.binary_content.BinaryContentViewModel_HiltModules;
import com.st.blue_sdk.BlueManagerImpl;
import com.st.blue_sdk.board_catalog.BoardCatalogRepoImpl;
import com.st.blue_sdk.board_catalog.api.BoardCatalogApi;
import com.st.blue_sdk.board_catalog.api.di.ApiModule_ProvideApiBasePathFactory;
import com.st.blue_sdk.board_catalog.api.di.ApiModule_ProvideBordCatalogApiFactory;
import com.st.blue_sdk.board_catalog.api.di.ApiModule_ProvideConverterFactoryFactory;
import com.st.blue_sdk.board_catalog.api.di.ApiModule_ProvideHttpClientFactory;
import com.st.blue_sdk.board_catalog.api.di.ApiModule_ProvideHttpLoggingInterceptorLevelFactory;
import com.st.blue_sdk.board_catalog.api.di.ApiModule_ProvideJsonSerDerFactory;
import com.st.blue_sdk.board_catalog.api.di.ApiModule_ProvideLoggingInterceptorFactory;
import com.st.blue_sdk.board_catalog.api.di.ApiModule_ProvideRetrofitClientFactory;
import com.st.blue_sdk.board_catalog.api.di.ApiModule_ProvideStAppVersionFactory;
import com.st.blue_sdk.board_catalog.db.BoardCatalogDB;
import com.st.blue_sdk.board_catalog.db.BoardCatalogDao;
import com.st.blue_sdk.board_catalog.db.converters.di.ApiModule_ProvideBoardCatalogDBFactory;
import com.st.blue_sdk.board_catalog.db.converters.di.ApiModule_ProvideBoardCatalogDaoFactory;
import com.st.blue_sdk.board_catalog.di.BoardCatalogModule_WithProvides_ProvidePreferencesFactory;
import com.st.blue_sdk.di.BlueSdkModule_WithProvides_BindDbLoggerFactory;
import com.st.blue_sdk.di.BlueSdkModule_WithProvides_BindFileLoggerFactory;
import com.st.blue_sdk.di.BlueSdkModule_WithProvides_BindLogCatLoggerFactory;
import com.st.blue_sdk.di.BlueSdkModule_WithProvides_ProvideBLeScannerFactory;
import com.st.blue_sdk.di.BlueSdkModule_WithProvides_ProvideCoroutineScopeFactory;
import com.st.blue_sdk.di.BlueSdkModule_WithProvides_ProvideLogDirectoryPathFactory;
import com.st.blue_sdk.logger.CsvFileLogger;
import com.st.blue_sdk.logger.LogCatLogger;
import com.st.blue_sdk.logger.Logger;
import com.st.blue_sdk.logger.db_logger.DbLogger;
import com.st.blue_sdk.logger.db_logger.db.LoggerDB;
import com.st.blue_sdk.logger.db_logger.db.LoggerDao;
import com.st.blue_sdk.logger.db_logger.db.di.ApiModule_ProvideLoggerDBFactory;
import com.st.blue_sdk.logger.db_logger.db.di.ApiModule_ProvideLoggerDaoFactory;
import com.st.blue_sdk.services.NodeServerStore;
import com.st.blue_sdk.services.NodeServiceStore;
import com.st.blue_sdk.services.audio.AudioServiceImpl;
import com.st.blue_sdk.services.audio.codec.factory.AudioCodecManagerProviderImpl;
import com.st.blue_sdk.services.calibration.CalibrationServiceImpl;
import com.st.blue_sdk.services.ota.OtaServiceImpl;
import com.st.blue_voice.BlueVoiceFragment;
import com.st.blue_voice.BlueVoiceViewModel;
import com.st.blue_voice.BlueVoiceViewModel_HiltModules;
import com.st.blue_voice.beamforming.BeamFormingFragment;
import com.st.blue_voice.full_duplex.BlueVoiceFullDuplexFragment;
import com.st.bluems.di.BlueMsModule_WithProvides_ProvideSTLoginConfigFactory;
import com.st.bluems.ui.home.HomeFragment;
import com.st.bluems.ui.home.HomeViewModel;
import com.st.bluems.ui.home.HomeViewModel_HiltModules;
import com.st.carry_position.CarryPositionFragment;
import com.st.carry_position.CarryPositionViewModel;
import com.st.carry_position.CarryPositionViewModel_HiltModules;
import com.st.catalog.CatalogFragment;
import com.st.catalog.CatalogViewModel;
import com.st.catalog.CatalogViewModel_HiltModules;
import com.st.cloud_azure_iot_central.CloudAzureIotCentralFragment;
import com.st.cloud_azure_iot_central.CloudAzureIotCentralViewModel;
import com.st.cloud_azure_iot_central.CloudAzureIotCentralViewModel_HiltModules;
import com.st.cloud_mqtt.CloudMqttFragment;
import com.st.cloud_mqtt.CloudMqttViewModel;
import com.st.cloud_mqtt.CloudMqttViewModel_HiltModules;
import com.st.color_ambient_light.ColorAmbientLightFragment;
import com.st.color_ambient_light.ColorAmbientLightViewModel;
import com.st.color_ambient_light.ColorAmbientLightViewModel_HiltModules;
import com.st.compass.CompassFragment;
import com.st.compass.CompassViewModel;
import com.st.compass.CompassViewModel_HiltModules;
import com.st.core.api.ApplicationAnalyticsService;
import com.st.core.impl.ApplicationAnalyticsDefaultImpl;
import com.st.demo_showcase.ui.DemoShowCaseViewModel;
import com.st.demo_showcase.ui.DemoShowCaseViewModel_HiltModules;
import com.st.demo_showcase.ui.debug_console.DebugConsoleFragment;
import com.st.demo_showcase.ui.debug_console.DebugConsoleViewModel;
import com.st.demo_showcase.ui.debug_console.DebugConsoleViewModel_HiltModules;
import com.st.demo_showcase.ui.demo_list.DemoListFragment;
import com.st.demo_showcase.ui.demo_show_case.DemoShowCase;
import com.st.demo_showcase.ui.log_settings.LogSettingsFragment;
import com.st.demo_showcase.ui.log_settings.LogSettingsViewModel;
import com.st.demo_showcase.ui.log_settings.LogSettingsViewModel_HiltModules;
import com.st.demo_showcase.ui.serial_console.SerialConsole;
import com.st.demo_showcase.ui.serial_console.SerialConsoleViewModel;
import com.st.demo_showcase.ui.serial_console.SerialConsoleViewModel_HiltModules;
import com.st.electric_charge_variation.ElectricChargeVariationFragment;
import com.st.electric_charge_variation.ElectricChargeVariationViewModel;
import com.st.electric_charge_variation.ElectricChargeVariationViewModel_HiltModules;
import com.st.environmental.EnvironmentalDemoFragment;
import com.st.environmental.EnvironmentalViewModel;
import com.st.environmental.EnvironmentalViewModel_HiltModules;
import com.st.event_counter.EventCounterFragment;
import com.st.event_counter.EventCounterViewModel;
import com.st.event_counter.EventCounterViewModel_HiltModules;
import com.st.ext_config.download.DownloadAPI;
import com.st.ext_config.download.ExtConfigModule_ProvideDownloadApiFactory;
import com.st.ext_config.ui.cert.CertRegistrationFragment;
import com.st.ext_config.ui.cert.CertRequestFragment;
import com.st.ext_config.ui.cert.CertViewModel;
import com.st.ext_config.ui.cert.CertViewModel_HiltModules;
import com.st.ext_config.ui.ext_config.ExtConfigFragment;
import com.st.ext_config.ui.ext_config.ExtConfigViewModel;
import com.st.ext_config.ui.ext_config.ExtConfigViewModel_HiltModules;
import com.st.ext_config.ui.fw_download.FwDownloadFragment;
import com.st.ext_config.ui.fw_download.FwDownloadViewModel;
import com.st.ext_config.ui.fw_download.FwDownloadViewModel_HiltModules;
import com.st.ext_config.ui.fw_upgrade.FwUpgradeDirectFragment;
import com.st.ext_config.ui.fw_upgrade.FwUpgradeFragment;
import com.st.ext_config.ui.fw_upgrade.FwUpgradeViewModel;
import com.st.ext_config.ui.fw_upgrade.FwUpgradeViewModel_HiltModules;
import com.st.fft_amplitude.FFTAmplitudeFragment;
import com.st.fft_amplitude.FFTAmplitudeViewModel;
import com.st.fft_amplitude.FFTAmplitudeViewModel_HiltModules;
import com.st.fitness.FitnessActivityFragment;
import com.st.fitness.FitnessActivityViewModel;
import com.st.fitness.FitnessActivityViewModel_HiltModules;
import com.st.flow_demo.FlowDemoFragment;
import com.st.flow_demo.FlowDemoViewModel;
import com.st.flow_demo.FlowDemoViewModel_HiltModules;
import com.st.gesture_navigation.GestureNavigationDemoFragment;
import com.st.gesture_navigation.GestureNavigationViewModel;
import com.st.gesture_navigation.GestureNavigationViewModel_HiltModules;
import com.st.gnss.GnssFragment;
import com.st.gnss.GnssViewModel;
import com.st.gnss.GnssViewModel_HiltModules;
import com.st.heart_rate_demo.HeartRateDemoFragment;
import com.st.heart_rate_demo.HeartRateDemoViewModel;
import com.st.heart_rate_demo.HeartRateDemoViewModel_HiltModules;
import com.st.hight_speed_data_log.HighSpeedDataLogFragment;
import com.st.hight_speed_data_log.HighSpeedDataLogViewModel;
import com.st.hight_speed_data_log.HighSpeedDataLogViewModel_HiltModules;
import com.st.internal.impl.ApplicationAnalyticsPrivateImpl;
import com.st.led_control.LedControlFragment;
import com.st.led_control.LedControlViewModel;
import com.st.led_control.LedControlViewModel_HiltModules;
import com.st.legacy_demo.LegacyDemoFragment;
import com.st.legacy_demo.LegacyDemoViewModel;
import com.st.legacy_demo.LegacyDemoViewModel_HiltModules;
import com.st.level.LevelDemoFragment;
import com.st.level.LevelViewModel;
import com.st.level.LevelViewModel_HiltModules;
import com.st.login.STLoginConfig;
import com.st.login.di.StLoginModule_WithProvides_ProvideSTLoginConfigsFactory;
import com.st.login.impl.StLoginManagerImpl;
import com.st.medical_signal.MedicalSignalFragment;
import com.st.medical_signal.MedicalSignalViewModel;
import com.st.medical_signal.MedicalSignalViewModel_HiltModules;
import com.st.mems_gesture.MemsGestureFragment;
import com.st.mems_gesture.MemsGestureViewModel;
import com.st.mems_gesture.MemsGestureViewModel_HiltModules;
import com.st.motion_algorithms.MotionAlgorithmsFragment;
import com.st.motion_algorithms.MotionAlgorithmsViewModel;
import com.st.motion_algorithms.MotionAlgorithmsViewModel_HiltModules;
import com.st.motion_intensity.MotionIntensityFragment;
import com.st.motion_intensity.MotionIntensityViewModel;
import com.st.motion_intensity.MotionIntensityViewModel_HiltModules;
import com.st.multi_neural_network.MultiNeuralNetworkFragment;
import com.st.multi_neural_network.MultiNeuralNetworkViewModel;
import com.st.multi_neural_network.MultiNeuralNetworkViewModel_HiltModules;
import com.st.neai_anomaly_detection.NeaiAnomalyDetectionFragment;
import com.st.neai_anomaly_detection.NeaiAnomalyDetectionViewModel;
import com.st.neai_anomaly_detection.NeaiAnomalyDetectionViewModel_HiltModules;
import com.st.neai_classification.NeaiClassificationFragment;
import com.st.neai_classification.NeaiClassificationViewModel;
import com.st.neai_classification.NeaiClassificationViewModel_HiltModules;
import com.st.neai_extrapolation.NeaiExtrapolationFragment;
import com.st.neai_extrapolation.NeaiExtrapolationViewModel;
import com.st.neai_extrapolation.NeaiExtrapolationViewModel_HiltModules;
import com.st.nfc_writing.NfcWritingFragment;
import com.st.nfc_writing.NfcWritingViewModel;
import com.st.nfc_writing.NfcWritingViewModel_HiltModules;
import com.st.node_status.NodeStatusFragment;
import com.st.node_status.NodeStatusViewModel;
import com.st.node_status.NodeStatusViewModel_HiltModules;
import com.st.pedometer.PedometerFragment;
import com.st.pedometer.PedometerViewModel;
import com.st.pedometer.PedometerViewModel_HiltModules;
import com.st.piano.PianoFragment;
import com.st.piano.PianoViewModel;
import com.st.piano.PianoViewModel_HiltModules;
import com.st.plot.PlotFragment;
import com.st.plot.PlotViewModel;
import com.st.plot.PlotViewModel_HiltModules;
import com.st.pnpl.PnplFragment;
import com.st.pnpl.PnplViewModel;
import com.st.pnpl.PnplViewModel_HiltModules;
import com.st.predicted_maintenance.PredictedMaintenanceFragment;
import com.st.predicted_maintenance.PredictedMaintenanceViewModel;
import com.st.predicted_maintenance.PredictedMaintenanceViewModel_HiltModules;
import com.st.preferences.StPreferencesImpl;
import com.st.preferences.di.StPreferencesModule_WithProvides_ProvideCoroutineScopeFactory;
import com.st.preferences.di.StPreferencesModule_WithProvides_ProvideDataStoreFactory;
import com.st.proximity_gesture_recognition.ProximityGestureRecognitionFragment;
import com.st.proximity_gesture_recognition.ProximityGestureRecognitionViewModel;
import com.st.proximity_gesture_recognition.ProximityGestureRecognitionViewModel_HiltModules;
import com.st.raw_pnpl.RawPnplFragment;
import com.st.raw_pnpl.RawPnplViewModel;
import com.st.raw_pnpl.RawPnplViewModel_HiltModules;
import com.st.registers_demo.RegistersDemoFragment;
import com.st.registers_demo.RegistersDemoViewModel;
import com.st.registers_demo.RegistersDemoViewModel_HiltModules;
import com.st.sensor_fusion.SensorFusionFragment;
import com.st.sensor_fusion.SensorFusionViewModel;
import com.st.sensor_fusion.SensorFusionViewModel_HiltModules;
import com.st.smart_motor_control.SmartMotorControlFragment;
import com.st.smart_motor_control.SmartMotorControlViewModel;
import com.st.smart_motor_control.SmartMotorControlViewModel_HiltModules;
import com.st.source_localization.SourceLocalizationFragment;
import com.st.source_localization.SourceLocalizationViewModel;
import com.st.source_localization.SourceLocalizationViewModel_HiltModules;
import com.st.switch_demo.SwitchDemoFragment;
import com.st.switch_demo.SwitchDemoViewModel;
import com.st.switch_demo.SwitchDemoViewModel_HiltModules;
import com.st.terms.TermsFragment;
import com.st.textual_monitor.TextualMonitorFragment;
import com.st.textual_monitor.TextualMonitorViewModel;
import com.st.textual_monitor.TextualMonitorViewModel_HiltModules;
import com.st.tof_objects_detection.TofObjectsDetectionFragment;
import com.st.tof_objects_detection.TofObjectsDetectionViewModel;
import com.st.tof_objects_detection.TofObjectsDetectionViewModel_HiltModules;
import com.st.working_in_progress.WorkingInProgressFragment;
import com.st.working_in_progress.WorkingInProgressViewModel;
import com.st.working_in_progress.WorkingInProgressViewModel_HiltModules;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Offers only the static builder() entry point plus the nested component and builder classes; the
 * private constructor blocks instances, so every graph starts from builder() and ends in a
 * SingletonCImpl.
 */
public final class DaggerBlueMsApp_HiltComponents_SingletonC {
  private DaggerBlueMsApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on each call, so building twice yields two independent graphs, each with
   * its own set of singletons, because every DoubleCheck wrapper lives inside its own
   * SingletonCImpl.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required module for the root component; build() may be called once the module
   * is set, and each build() creates a separate SingletonCImpl from the same module reference.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called; build() refuses to proceed while
     * it is still null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null at once through checkNotNull, which throws NullPointerException; a second call
     * replaces the earlier module rather than failing.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public BlueMsApp_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when the module was never supplied; this check is needed
      // because nearly every Android-facing case below reads the context or Application from this
      // module.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Constructing SingletonCImpl only creates provider wrappers; no Bluetooth, database,
      // network or preferences object is built until something calls get() on a provider.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builds a view component nested under a fragment;
   * FragmentCImpl.viewWithFragmentComponentBuilder() creates it with the singleton, retained,
   * activity and fragment components already fixed, so the caller supplies only the View.
   */
  private static final class ViewWithFragmentCBuilder implements BlueMsApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Null until view(...) is called; build() checks it before creating the component.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view throws NullPointerException here instead of surfacing later inside the
      // component.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BlueMsApp_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException when view(...) was never called, so a component is never
      // created without its view.
      Preconditions.checkBuilderRequirement(view, View.class);
      // Passes along every ancestor so the new component can reach bindings from the singleton
      // down to the fragment level.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds a view component attached directly to an activity rather than a fragment;
   * ActivityCImpl.viewComponentBuilder() supplies the three ancestors, and only the View is left
   * to set.
   */
  private static final class ViewCBuilder implements BlueMsApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until view(...) is called; build() fails while it stays null.
     */
    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BlueMsApp_HiltComponents.ViewC build() {
      // Same requirement as the fragment-scoped view builder: missing view means
      // IllegalStateException and no component.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds the per-activity component; RetainedCImpl.activityComponentBuilder() creates it with
   * the singleton and retained components already set, so an activity shares the retained
   * component it was created from.
   */
  private static final class ActivityCBuilder implements BlueMsApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until activity(...) is called; build() rejects the builder while it is unset.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BlueMsApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException when no Activity was given, so an ActivityCImpl is never
      // built without one.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The Activity is handed to the constructor, which keeps only the parent components; later
      // lookups never read the activity back from here.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds a fragment component under an activity; ActivityCImpl.fragmentComponentBuilder()
   * supplies the three ancestors, so fragments in one activity share that activity's component and
   * its retained parent.
   */
  private static final class FragmentCBuilder implements BlueMsApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until fragment(...) is called; build() checks it.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public BlueMsApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The new FragmentCImpl keeps the activity component so it can delegate view model factory
      // lookups to it.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds the per-view-model component; both the SavedStateHandle and the ViewModelLifecycle must
   * be set before build(), in either order, and each setter rejects null.
   */
  private static final class ViewModelCBuilder implements BlueMsApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until savedStateHandle(...) is called; required by build().
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Null until viewModelLifecycle(...) is called; required by build().
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public BlueMsApp_HiltComponents.ViewModelC build() {
      // The two requirement checks run in this order, so when both values are missing the
      // IllegalStateException names SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() yields a new ViewModelCImpl with its own 59 providers; two view models share
      // nothing through it except singleton objects reached via singletonCImpl.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds a service component directly under the singleton component; ServiceCImpl exposes no
   * bindings of its own, so services only reach singleton-level objects.
   */
  private static final class ServiceCBuilder implements BlueMsApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Null until service(...) is called; build() rejects the builder while it is unset.
     */
    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BlueMsApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Throws IllegalStateException without a Service; with one, returns a component tied only to
      // the singleton graph.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Builds the retained component, the layer between the singleton graph and activities; the
   * SavedStateHandleHolder must be set first.
   */
  private static final class ActivityRetainedCBuilder implements BlueMsApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null holders throw NullPointerException here; a later call overwrites an earlier holder.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public BlueMsApp_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // The parent is only the singleton component, so retained components for different
      // activities share every singleton but each gets its own lifecycle object.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * View-level component beneath a fragment; it stores its ancestor components and declares no
   * bindings of its own, so anything requested through it resolves from ancestors.
   */
  private static final class ViewWithFragmentCImpl extends BlueMsApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * The view argument is required by the builder, while the component itself keeps only the
     * parent references.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * View-level component beneath an activity; like the fragment-scoped variant it holds only
   * ancestor references and adds no bindings.
   */
  private static final class ViewCImpl extends BlueMsApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Per-activity component: it answers the view model factory's questions for its activity and
   * hands out builders for fragments, views and view models, all sharing this activity's retained
   * component.
   */
  private static final class ActivityCImpl extends BlueMsApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference handed to child builders so fragments and views created here point back at
     * this exact activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Has nothing to set on MainActivity, so calling it returns without touching the instance.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the view model key set with a new ViewModelCBuilder; the default factory uses the
      // keys to decide whether a requested ViewModel class belongs to this graph and uses the
      // builder to create a ViewModelCImpl for it. A new factory object is made on every call, and
      // the key map is rebuilt each time.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists which ViewModel classes this graph can build, keyed by class name; the set must match
     * the names in ViewModelCImpl.getHiltViewModelMap, otherwise a class is known here but has no
     * provider there.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Builds a 59-entry map whose keys are the fully qualified class-name strings from
      // LazyClassKeyProvider; LazyClassKeyMap answers lookups by a Class's name, so the view model
      // classes need not be loaded to build it. Each value is whatever the class's
      // KeyModule.provide() returns. ImmutableMap's build() throws on a repeated key, so listing a
      // view model twice fails here. The expected size only pre-sizes the builder; a wrong number
      // does not change the result.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(59)
          .put(LazyClassKeyProvider.com_st_acceleration_event_AccelerationEventViewModel, Boolean.valueOf(AccelerationEventViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_activity_recognition_ActivityRecognitionViewModel, Boolean.valueOf(ActivityRecognitionViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_audio_classification_demo_AudioClassificationDemoViewModel, Boolean.valueOf(AudioClassificationDemoViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_binary_content_BinaryContentViewModel, Boolean.valueOf(BinaryContentViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_blue_voice_BlueVoiceViewModel, Boolean.valueOf(BlueVoiceViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_carry_position_CarryPositionViewModel, Boolean.valueOf(CarryPositionViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_catalog_CatalogViewModel, Boolean.valueOf(CatalogViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_ext_config_ui_cert_CertViewModel, Boolean.valueOf(CertViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_cloud_azure_iot_central_CloudAzureIotCentralViewModel, Boolean.valueOf(CloudAzureIotCentralViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_cloud_mqtt_CloudMqttViewModel, Boolean.valueOf(CloudMqttViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_color_ambient_light_ColorAmbientLightViewModel, Boolean.valueOf(ColorAmbientLightViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_compass_CompassViewModel, Boolean.valueOf(CompassViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_demo_showcase_ui_debug_console_DebugConsoleViewModel, Boolean.valueOf(DebugConsoleViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_demo_showcase_ui_DemoShowCaseViewModel, Boolean.valueOf(DemoShowCaseViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_electric_charge_variation_ElectricChargeVariationViewModel, Boolean.valueOf(ElectricChargeVariationViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_environmental_EnvironmentalViewModel, Boolean.valueOf(EnvironmentalViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_event_counter_EventCounterViewModel, Boolean.valueOf(EventCounterViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_ext_config_ui_ext_config_ExtConfigViewModel, Boolean.valueOf(ExtConfigViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_fft_amplitude_FFTAmplitudeViewModel, Boolean.valueOf(FFTAmplitudeViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_fitness_FitnessActivityViewModel, Boolean.valueOf(FitnessActivityViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_flow_demo_FlowDemoViewModel, Boolean.valueOf(FlowDemoViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_ext_config_ui_fw_download_FwDownloadViewModel, Boolean.valueOf(FwDownloadViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_ext_config_ui_fw_upgrade_FwUpgradeViewModel, Boolean.valueOf(FwUpgradeViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_gesture_navigation_GestureNavigationViewModel, Boolean.valueOf(GestureNavigationViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_gnss_GnssViewModel, Boolean.valueOf(GnssViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_heart_rate_demo_HeartRateDemoViewModel, Boolean.valueOf(HeartRateDemoViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_hight_speed_data_log_HighSpeedDataLogViewModel, Boolean.valueOf(HighSpeedDataLogViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_bluems_ui_home_HomeViewModel, Boolean.valueOf(HomeViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_led_control_LedControlViewModel, Boolean.valueOf(LedControlViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_legacy_demo_LegacyDemoViewModel, Boolean.valueOf(LegacyDemoViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_level_LevelViewModel, Boolean.valueOf(LevelViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_demo_showcase_ui_log_settings_LogSettingsViewModel, Boolean.valueOf(LogSettingsViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_bluems_MainViewModel, Boolean.valueOf(MainViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_medical_signal_MedicalSignalViewModel, Boolean.valueOf(MedicalSignalViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_mems_gesture_MemsGestureViewModel, Boolean.valueOf(MemsGestureViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_motion_algorithms_MotionAlgorithmsViewModel, Boolean.valueOf(MotionAlgorithmsViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_motion_intensity_MotionIntensityViewModel, Boolean.valueOf(MotionIntensityViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_multi_neural_network_MultiNeuralNetworkViewModel, Boolean.valueOf(MultiNeuralNetworkViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_neai_anomaly_detection_NeaiAnomalyDetectionViewModel, Boolean.valueOf(NeaiAnomalyDetectionViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_neai_classification_NeaiClassificationViewModel, Boolean.valueOf(NeaiClassificationViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_neai_extrapolation_NeaiExtrapolationViewModel, Boolean.valueOf(NeaiExtrapolationViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_nfc_writing_NfcWritingViewModel, Boolean.valueOf(NfcWritingViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_node_status_NodeStatusViewModel, Boolean.valueOf(NodeStatusViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_pedometer_PedometerViewModel, Boolean.valueOf(PedometerViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_piano_PianoViewModel, Boolean.valueOf(PianoViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_plot_PlotViewModel, Boolean.valueOf(PlotViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_pnpl_PnplViewModel, Boolean.valueOf(PnplViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_predicted_maintenance_PredictedMaintenanceViewModel, Boolean.valueOf(PredictedMaintenanceViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_proximity_gesture_recognition_ProximityGestureRecognitionViewModel, Boolean.valueOf(ProximityGestureRecognitionViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_raw_pnpl_RawPnplViewModel, Boolean.valueOf(RawPnplViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_registers_demo_RegistersDemoViewModel, Boolean.valueOf(RegistersDemoViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_sensor_fusion_SensorFusionViewModel, Boolean.valueOf(SensorFusionViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_demo_showcase_ui_serial_console_SerialConsoleViewModel, Boolean.valueOf(SerialConsoleViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_smart_motor_control_SmartMotorControlViewModel, Boolean.valueOf(SmartMotorControlViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_source_localization_SourceLocalizationViewModel, Boolean.valueOf(SourceLocalizationViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_switch_demo_SwitchDemoViewModel, Boolean.valueOf(SwitchDemoViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_textual_monitor_TextualMonitorViewModel, Boolean.valueOf(TextualMonitorViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_tof_objects_detection_TofObjectsDetectionViewModel, Boolean.valueOf(TofObjectsDetectionViewModel_HiltModules.KeyModule.provide()))
          .put(LazyClassKeyProvider.com_st_working_in_progress_WorkingInProgressViewModel, Boolean.valueOf(WorkingInProgressViewModel_HiltModules.KeyModule.provide()))
          .build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on each call; unlike getHiltInternalFactoryFactory it carries no key
      // set, only the ancestor components.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment component made from this builder is a child of this activity, so all
      // fragments in the activity reach the same retained and singleton objects.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views built through this builder attach to the activity directly, with no fragment in
      // their ancestry.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Holds the fully qualified class names used as map keys in getViewModelKeys; each string must
     * equal the class's getName() exactly, or LazyClassKeyMap will not match a Class lookup to its
     * entry. ViewModelCImpl keeps its own copy of the same strings, and the two copies must agree
     * entry for entry.
     */
    private static final class LazyClassKeyProvider {
      static String com_st_demo_showcase_ui_DemoShowCaseViewModel = "com.st.demo_showcase.ui.DemoShowCaseViewModel";

      static String com_st_color_ambient_light_ColorAmbientLightViewModel = "com.st.color_ambient_light.ColorAmbientLightViewModel";

      static String com_st_acceleration_event_AccelerationEventViewModel = "com.st.acceleration_event.AccelerationEventViewModel";

      static String com_st_activity_recognition_ActivityRecognitionViewModel = "com.st.activity_recognition.ActivityRecognitionViewModel";

      static String com_st_audio_classification_demo_AudioClassificationDemoViewModel = "com.st.audio_classification_demo.AudioClassificationDemoViewModel";

      static String com_st_binary_content_BinaryContentViewModel = "com.st.binary_content.BinaryContentViewModel";

      static String com_st_blue_voice_BlueVoiceViewModel = "com.st.blue_voice.BlueVoiceViewModel";

      static String com_st_bluems_ui_home_HomeViewModel = "com.st.bluems.ui.home.HomeViewModel";

      /**
       * Unlike most names here, this class sits in the application package itself rather than a
       * feature package, which is why it has no matching import line.
       */
      static String com_st_bluems_MainViewModel = "com.st.bluems.MainViewModel";

      static String com_st_carry_position_CarryPositionViewModel = "com.st.carry_position.CarryPositionViewModel";

      static String com_st_catalog_CatalogViewModel = "com.st.catalog.CatalogViewModel";

      static String com_st_ext_config_ui_cert_CertViewModel = "com.st.ext_config.ui.cert.CertViewModel";

      static String com_st_cloud_azure_iot_central_CloudAzureIotCentralViewModel = "com.st.cloud_azure_iot_central.CloudAzureIotCentralViewModel";

      static String com_st_cloud_mqtt_CloudMqttViewModel = "com.st.cloud_mqtt.CloudMqttViewModel";

      static String com_st_compass_CompassViewModel = "com.st.compass.CompassViewModel";

      static String com_st_demo_showcase_ui_debug_console_DebugConsoleViewModel = "com.st.demo_showcase.ui.debug_console.DebugConsoleViewModel";

      static String com_st_electric_charge_variation_ElectricChargeVariationViewModel = "com.st.electric_charge_variation.ElectricChargeVariationViewModel";

      static String com_st_environmental_EnvironmentalViewModel = "com.st.environmental.EnvironmentalViewModel";

      static String com_st_event_counter_EventCounterViewModel = "com.st.event_counter.EventCounterViewModel";

      static String com_st_fitness_FitnessActivityViewModel = "com.st.fitness.FitnessActivityViewModel";

      static String com_st_flow_demo_FlowDemoViewModel = "com.st.flow_demo.FlowDemoViewModel";

      static String com_st_ext_config_ui_fw_download_FwDownloadViewModel = "com.st.ext_config.ui.fw_download.FwDownloadViewModel";

      static String com_st_ext_config_ui_fw_upgrade_FwUpgradeViewModel = "com.st.ext_config.ui.fw_upgrade.FwUpgradeViewModel";

      static String com_st_gesture_navigation_GestureNavigationViewModel = "com.st.gesture_navigation.GestureNavigationViewModel";

      static String com_st_gnss_GnssViewModel = "com.st.gnss.GnssViewModel";

      static String com_st_heart_rate_demo_HeartRateDemoViewModel = "com.st.heart_rate_demo.HeartRateDemoViewModel";

      static String com_st_hight_speed_data_log_HighSpeedDataLogViewModel = "com.st.hight_speed_data_log.HighSpeedDataLogViewModel";

      static String com_st_led_control_LedControlViewModel = "com.st.led_control.LedControlViewModel";

      static String com_st_fft_amplitude_FFTAmplitudeViewModel = "com.st.fft_amplitude.FFTAmplitudeViewModel";

      static String com_st_level_LevelViewModel = "com.st.level.LevelViewModel";

      static String com_st_demo_showcase_ui_log_settings_LogSettingsViewModel = "com.st.demo_showcase.ui.log_settings.LogSettingsViewModel";

      static String com_st_medical_signal_MedicalSignalViewModel = "com.st.medical_signal.MedicalSignalViewModel";

      static String com_st_mems_gesture_MemsGestureViewModel = "com.st.mems_gesture.MemsGestureViewModel";

      static String com_st_motion_algorithms_MotionAlgorithmsViewModel = "com.st.motion_algorithms.MotionAlgorithmsViewModel";

      static String com_st_motion_intensity_MotionIntensityViewModel = "com.st.motion_intensity.MotionIntensityViewModel";

      static String com_st_multi_neural_network_MultiNeuralNetworkViewModel = "com.st.multi_neural_network.MultiNeuralNetworkViewModel";

      static String com_st_neai_anomaly_detection_NeaiAnomalyDetectionViewModel = "com.st.neai_anomaly_detection.NeaiAnomalyDetectionViewModel";

      static String com_st_neai_classification_NeaiClassificationViewModel = "com.st.neai_classification.NeaiClassificationViewModel";

      static String com_st_neai_extrapolation_NeaiExtrapolationViewModel = "com.st.neai_extrapolation.NeaiExtrapolationViewModel";

      static String com_st_nfc_writing_NfcWritingViewModel = "com.st.nfc_writing.NfcWritingViewModel";

      static String com_st_node_status_NodeStatusViewModel = "com.st.node_status.NodeStatusViewModel";

      static String com_st_ext_config_ui_ext_config_ExtConfigViewModel = "com.st.ext_config.ui.ext_config.ExtConfigViewModel";

      static String com_st_pedometer_PedometerViewModel = "com.st.pedometer.PedometerViewModel";

      static String com_st_legacy_demo_LegacyDemoViewModel = "com.st.legacy_demo.LegacyDemoViewModel";

      static String com_st_piano_PianoViewModel = "com.st.piano.PianoViewModel";

      static String com_st_plot_PlotViewModel = "com.st.plot.PlotViewModel";

      static String com_st_pnpl_PnplViewModel = "com.st.pnpl.PnplViewModel";

      static String com_st_predicted_maintenance_PredictedMaintenanceViewModel = "com.st.predicted_maintenance.PredictedMaintenanceViewModel";

      static String com_st_proximity_gesture_recognition_ProximityGestureRecognitionViewModel = "com.st.proximity_gesture_recognition.ProximityGestureRecognitionViewModel";

      static String com_st_raw_pnpl_RawPnplViewModel = "com.st.raw_pnpl.RawPnplViewModel";

      static String com_st_registers_demo_RegistersDemoViewModel = "com.st.registers_demo.RegistersDemoViewModel";

      static String com_st_sensor_fusion_SensorFusionViewModel = "com.st.sensor_fusion.SensorFusionViewModel";

      static String com_st_demo_showcase_ui_serial_console_SerialConsoleViewModel = "com.st.demo_showcase.ui.serial_console.SerialConsoleViewModel";

      static String com_st_smart_motor_control_SmartMotorControlViewModel = "com.st.smart_motor_control.SmartMotorControlViewModel";

      static String com_st_source_localization_SourceLocalizationViewModel = "com.st.source_localization.SourceLocalizationViewModel";

      static String com_st_switch_demo_SwitchDemoViewModel = "com.st.switch_demo.SwitchDemoViewModel";

      static String com_st_textual_monitor_TextualMonitorViewModel = "com.st.textual_monitor.TextualMonitorViewModel";

      static String com_st_tof_objects_detection_TofObjectsDetectionViewModel = "com.st.tof_objects_detection.TofObjectsDetectionViewModel";

      static String com_st_working_in_progress_WorkingInProgressViewModel = "com.st.working_in_progress.WorkingInProgressViewModel";

      AccelerationEventViewModel com_st_acceleration_event_AccelerationEventViewModel2;

      ActivityRecognitionViewModel com_st_activity_recognition_ActivityRecognitionViewModel2;

      AudioClassificationDemoViewModel com_st_audio_classification_demo_AudioClassificationDemoViewModel2;

      BinaryContentViewModel com_st_binary_content_BinaryContentViewModel2;

      BlueVoiceViewModel com_st_blue_voice_BlueVoiceViewModel2;

      MainViewModel com_st_bluems_MainViewModel2;

      HomeViewModel com_st_bluems_ui_home_HomeViewModel2;

      CarryPositionViewModel com_st_carry_position_CarryPositionViewModel2;

      CatalogViewModel com_st_catalog_CatalogViewModel2;

      CloudAzureIotCentralViewModel com_st_cloud_azure_iot_central_CloudAzureIotCentralViewModel2;

      CloudMqttViewModel com_st_cloud_mqtt_CloudMqttViewModel2;

      ColorAmbientLightViewModel com_st_color_ambient_light_ColorAmbientLightViewModel2;

      CompassViewModel com_st_compass_CompassViewModel2;

      DemoShowCaseViewModel com_st_demo_showcase_ui_DemoShowCaseViewModel2;

      DebugConsoleViewModel com_st_demo_showcase_ui_debug_console_DebugConsoleViewModel2;

      LogSettingsViewModel com_st_demo_showcase_ui_log_settings_LogSettingsViewModel2;

      SerialConsoleViewModel com_st_demo_showcase_ui_serial_console_SerialConsoleViewModel2;

      ElectricChargeVariationViewModel com_st_electric_charge_variation_ElectricChargeVariationViewModel2;

      EnvironmentalViewModel com_st_environmental_EnvironmentalViewModel2;

      EventCounterViewModel com_st_event_counter_EventCounterViewModel2;

      CertViewModel com_st_ext_config_ui_cert_CertViewModel2;

      ExtConfigViewModel com_st_ext_config_ui_ext_config_ExtConfigViewModel2;

      FwDownloadViewModel com_st_ext_config_ui_fw_download_FwDownloadViewModel2;

      FwUpgradeViewModel com_st_ext_config_ui_fw_upgrade_FwUpgradeViewModel2;

      FFTAmplitudeViewModel com_st_fft_amplitude_FFTAmplitudeViewModel2;

      FitnessActivityViewModel com_st_fitness_FitnessActivityViewModel2;

      FlowDemoViewModel com_st_flow_demo_FlowDemoViewModel2;

      GestureNavigationViewModel com_st_gesture_navigation_GestureNavigationViewModel2;

      GnssViewModel com_st_gnss_GnssViewModel2;

      HeartRateDemoViewModel com_st_heart_rate_demo_HeartRateDemoViewModel2;

      HighSpeedDataLogViewModel com_st_hight_speed_data_log_HighSpeedDataLogViewModel2;

      LedControlViewModel com_st_led_control_LedControlViewModel2;

      LegacyDemoViewModel com_st_legacy_demo_LegacyDemoViewModel2;

      LevelViewModel com_st_level_LevelViewModel2;

      MedicalSignalViewModel com_st_medical_signal_MedicalSignalViewModel2;

      MemsGestureViewModel com_st_mems_gesture_MemsGestureViewModel2;

      MotionAlgorithmsViewModel com_st_motion_algorithms_MotionAlgorithmsViewModel2;

      MotionIntensityViewModel com_st_motion_intensity_MotionIntensityViewModel2;

      MultiNeuralNetworkViewModel com_st_multi_neural_network_MultiNeuralNetworkViewModel2;

      NeaiAnomalyDetectionViewModel com_st_neai_anomaly_detection_NeaiAnomalyDetectionViewModel2;

      NeaiClassificationViewModel com_st_neai_classification_NeaiClassificationViewModel2;

      NeaiExtrapolationViewModel com_st_neai_extrapolation_NeaiExtrapolationViewModel2;

      NfcWritingViewModel com_st_nfc_writing_NfcWritingViewModel2;

      NodeStatusViewModel com_st_node_status_NodeStatusViewModel2;

      PedometerViewModel com_st_pedometer_PedometerViewModel2;

      PianoViewModel com_st_piano_PianoViewModel2;

      PlotViewModel com_st_plot_PlotViewModel2;

      PnplViewModel com_st_pnpl_PnplViewModel2;

      PredictedMaintenanceViewModel com_st_predicted_maintenance_PredictedMaintenanceViewModel2;

      ProximityGestureRecognitionViewModel com_st_proximity_gesture_recognition_ProximityGestureRecognitionViewModel2;

      RawPnplViewModel com_st_raw_pnpl_RawPnplViewModel2;

      RegistersDemoViewModel com_st_registers_demo_RegistersDemoViewModel2;

      SensorFusionViewModel com_st_sensor_fusion_SensorFusionViewModel2;

      SmartMotorControlViewModel com_st_smart_motor_control_SmartMotorControlViewModel2;

      SourceLocalizationViewModel com_st_source_localization_SourceLocalizationViewModel2;

      SwitchDemoViewModel com_st_switch_demo_SwitchDemoViewModel2;

      TextualMonitorViewModel com_st_textual_monitor_TextualMonitorViewModel2;

      TofObjectsDetectionViewModel com_st_tof_objects_detection_TofObjectsDetectionViewModel2;

      WorkingInProgressViewModel com_st_working_in_progress_WorkingInProgressViewModel2;
    }
  }

  /**
   * Component created once per view model instance. On construction it prepares one
   * SwitchingProvider per view model class, then getHiltViewModelMap exposes them by class name so
   * the factory can call get() on the requested one. None of these providers is wrapped in
   * DoubleCheck, so each get() constructs a new view model object.
   */
  private static final class ViewModelCImpl extends BlueMsApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed to every SwitchingProvider so providers can reach their component; field initializers
     * run before the constructor body, so it is already set when initialize() reads it.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * This field and the 58 provider fields after it are assigned by the three initialize methods
     * and read by getHiltViewModelMap; the field names do not decide the class built, the id given
     * to each SwitchingProvider does.
     */
    private Provider<AccelerationEventViewModel> accelerationEventViewModelProvider;

    private Provider<ActivityRecognitionViewModel> activityRecognitionViewModelProvider;

    private Provider<AudioClassificationDemoViewModel> audioClassificationDemoViewModelProvider;

    private Provider<BinaryContentViewModel> binaryContentViewModelProvider;

    private Provider<BlueVoiceViewModel> blueVoiceViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<CarryPositionViewModel> carryPositionViewModelProvider;

    private Provider<CatalogViewModel> catalogViewModelProvider;

    private Provider<CertViewModel> certViewModelProvider;

    private Provider<CloudAzureIotCentralViewModel> cloudAzureIotCentralViewModelProvider;

    private Provider<CloudMqttViewModel> cloudMqttViewModelProvider;

    private Provider<CompassViewModel> compassViewModelProvider;

    private Provider<DebugConsoleViewModel> debugConsoleViewModelProvider;

    private Provider<ElectricChargeVariationViewModel> electricChargeVariationViewModelProvider;

    private Provider<EnvironmentalViewModel> environmentalViewModelProvider;

    private Provider<EventCounterViewModel> eventCounterViewModelProvider;

    private Provider<FitnessActivityViewModel> fitnessActivityViewModelProvider;

    private Provider<FlowDemoViewModel> flowDemoViewModelProvider;

    private Provider<FwDownloadViewModel> fwDownloadViewModelProvider;

    private Provider<FwUpgradeViewModel> fwUpgradeViewModelProvider;

    private Provider<GestureNavigationViewModel> gestureNavigationViewModelProvider;

    private Provider<GnssViewModel> gnssViewModelProvider;

    private Provider<HeartRateDemoViewModel> heartRateDemoViewModelProvider;

    private Provider<HighSpeedDataLogViewModel> highSpeedDataLogViewModelProvider;

    private Provider<LedControlViewModel> ledControlViewModelProvider;

    private Provider<FFTAmplitudeViewModel> fFTAmplitudeViewModelProvider;

    private Provider<LevelViewModel> levelViewModelProvider;

    private Provider<LogSettingsViewModel> logSettingsViewModelProvider;

    private Provider<MedicalSignalViewModel> medicalSignalViewModelProvider;

    private Provider<MemsGestureViewModel> memsGestureViewModelProvider;

    private Provider<MotionAlgorithmsViewModel> motionAlgorithmsViewModelProvider;

    private Provider<MotionIntensityViewModel> motionIntensityViewModelProvider;

    private Provider<MultiNeuralNetworkViewModel> multiNeuralNetworkViewModelProvider;

    private Provider<NeaiAnomalyDetectionViewModel> neaiAnomalyDetectionViewModelProvider;

    private Provider<NeaiClassificationViewModel> neaiClassificationViewModelProvider;

    private Provider<NeaiExtrapolationViewModel> neaiExtrapolationViewModelProvider;

    private Provider<NfcWritingViewModel> nfcWritingViewModelProvider;

    private Provider<NodeStatusViewModel> nodeStatusViewModelProvider;

    private Provider<ExtConfigViewModel> extConfigViewModelProvider;

    private Provider<PedometerViewModel> pedometerViewModelProvider;

    private Provider<LegacyDemoViewModel> legacyDemoViewModelProvider;

    private Provider<PianoViewModel> pianoViewModelProvider;

    private Provider<PlotViewModel> plotViewModelProvider;

    private Provider<PnplViewModel> pnplViewModelProvider;

    private Provider<PredictedMaintenanceViewModel> predictedMaintenanceViewModelProvider;

    private Provider<ProximityGestureRecognitionViewModel> proximityGestureRecognitionViewModelProvider;

    private Provider<RawPnplViewModel> rawPnplViewModelProvider;

    private Provider<RegistersDemoViewModel> registersDemoViewModelProvider;

    private Provider<SensorFusionViewModel> sensorFusionViewModelProvider;

    private Provider<SmartMotorControlViewModel> smartMotorControlViewModelProvider;

    private Provider<SwitchDemoViewModel> switchDemoViewModelProvider;

    private Provider<TextualMonitorViewModel> textualMonitorViewModelProvider;

    private Provider<TofObjectsDetectionViewModel> tofObjectsDetectionViewModelProvider;

    private Provider<WorkingInProgressViewModel> workingInProgressViewModelProvider;

    private Provider<DemoShowCaseViewModel> demoShowCaseViewModelProvider;

    private Provider<ColorAmbientLightViewModel> colorAmbientLightViewModelProvider;

    private Provider<SerialConsoleViewModel> serialConsoleViewModelProvider;

    private Provider<SourceLocalizationViewModel> sourceLocalizationViewModelProvider;

    /**
     * Stores the two ancestors before any provider is created, because every SwitchingProvider
     * copies singletonCImpl and activityRetainedCImpl at construction.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // The three initialize calls together assign ids 0 to 58; all must run before
      // getHiltViewModelMap, since ImmutableMap's builder throws NullPointerException when handed
      // a null provider.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);
      initialize3(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The integer is the case number in SwitchingProvider.get(); this field and case 0 must stay
      // paired, so changing either alone would make this provider return a different class and
      // fail later with ClassCastException.
      this.accelerationEventViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.activityRecognitionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.audioClassificationDemoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.binaryContentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.blueVoiceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      // Id 5 belongs to HomeViewModel and id 6 to MainViewModel; the order of the provider fields
      // and the order of the ids need not match, only each field-to-id pairing matters.
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.carryPositionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.catalogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.certViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.cloudAzureIotCentralViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.cloudMqttViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.compassViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.debugConsoleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.electricChargeVariationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.environmentalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.eventCounterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Continues the numbering at 17 where initialize() stopped at 16, so no id is assigned twice
      // and none is skipped.
      this.fitnessActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.flowDemoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.fwDownloadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.fwUpgradeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.gestureNavigationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.gnssViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.heartRateDemoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.highSpeedDataLogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.ledControlViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      // Id 26 builds FFTAmplitudeViewModel even though the neighbouring ids follow a different
      // naming order; the switch case, not alphabetical position, decides the class.
      this.fFTAmplitudeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.levelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.logSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.medicalSignalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.memsGestureViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.motionAlgorithmsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.motionIntensityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.multiNeuralNetworkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.neaiAnomalyDetectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.neaiClassificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.neaiExtrapolationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.nfcWritingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.nodeStatusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.extConfigViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.pedometerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.legacyDemoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.pianoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.plotViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.pnplViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.predictedMaintenanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.proximityGestureRecognitionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.rawPnplViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.registersDemoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.sensorFusionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.smartMotorControlViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.switchDemoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.textualMonitorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.tofObjectsDetectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.workingInProgressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
    }

    @SuppressWarnings("unchecked")
    private void initialize3(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The last four ids, 55 to 58, complete the range so the switch's default branch is
      // reachable only through an id never assigned here.
      this.demoShowCaseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.colorAmbientLightViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.serialConsoleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.sourceLocalizationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
    }

    /**
     * Maps each class-name key to the provider that builds it; the factory looks up the requested
     * class here and calls get() on the result, creating a new view model instance per call.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The raw Provider casts are needed because the fields are typed Provider<SomeViewModel>
      // while the map holds javax.inject.Provider<ViewModel>, and dagger.internal.Provider is
      // usable as the javax type. Example: a lookup for HomeViewModel.class matches the string
      // com.st.bluems.ui.home.HomeViewModel, returns homeViewModelProvider, and its get() runs
      // case 5. The map is rebuilt on each call, though the provider objects inside stay the same.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(59).put(LazyClassKeyProvider.com_st_demo_showcase_ui_DemoShowCaseViewModel, ((Provider) demoShowCaseViewModelProvider)).put(LazyClassKeyProvider.com_st_color_ambient_light_ColorAmbientLightViewModel, ((Provider) colorAmbientLightViewModelProvider)).put(LazyClassKeyProvider.com_st_acceleration_event_AccelerationEventViewModel, ((Provider) accelerationEventViewModelProvider)).put(LazyClassKeyProvider.com_st_activity_recognition_ActivityRecognitionViewModel, ((Provider) activityRecognitionViewModelProvider)).put(LazyClassKeyProvider.com_st_audio_classification_demo_AudioClassificationDemoViewModel, ((Provider) audioClassificationDemoViewModelProvider)).put(LazyClassKeyProvider.com_st_binary_content_BinaryContentViewModel, ((Provider) binaryContentViewModelProvider)).put(LazyClassKeyProvider.com_st_blue_voice_BlueVoiceViewModel, ((Provider) blueVoiceViewModelProvider)).put(LazyClassKeyProvider.com_st_bluems_ui_home_HomeViewModel, ((Provider) homeViewModelProvider)).put(LazyClassKeyProvider.com_st_bluems_MainViewModel, ((Provider) mainViewModelProvider)).put(LazyClassKeyProvider.com_st_carry_position_CarryPositionViewModel, ((Provider) carryPositionViewModelProvider)).put(LazyClassKeyProvider.com_st_catalog_CatalogViewModel, ((Provider) catalogViewModelProvider)).put(LazyClassKeyProvider.com_st_ext_config_ui_cert_CertViewModel, ((Provider) certViewModelProvider)).put(LazyClassKeyProvider.com_st_cloud_azure_iot_central_CloudAzureIotCentralViewModel, ((Provider) cloudAzureIotCentralViewModelProvider)).put(LazyClassKeyProvider.com_st_cloud_mqtt_CloudMqttViewModel, ((Provider) cloudMqttViewModelProvider)).put(LazyClassKeyProvider.com_st_compass_CompassViewModel, ((Provider) compassViewModelProvider)).put(LazyClassKeyProvider.com_st_demo_showcase_ui_debug_console_DebugConsoleViewModel, ((Provider) debugConsoleViewModelProvider)).put(LazyClassKeyProvider.com_st_electric_charge_variation_ElectricChargeVariationViewModel, ((Provider) electricChargeVariationViewModelProvider)).put(LazyClassKeyProvider.com_st_environmental_EnvironmentalViewModel, ((Provider) environmentalViewModelProvider)).put(LazyClassKeyProvider.com_st_event_counter_EventCounterViewModel, ((Provider) eventCounterViewModelProvider)).put(LazyClassKeyProvider.com_st_fitness_FitnessActivityViewModel, ((Provider) fitnessActivityViewModelProvider)).put(LazyClassKeyProvider.com_st_flow_demo_FlowDemoViewModel, ((Provider) flowDemoViewModelProvider)).put(LazyClassKeyProvider.com_st_ext_config_ui_fw_download_FwDownloadViewModel, ((Provider) fwDownloadViewModelProvider)).put(LazyClassKeyProvider.com_st_ext_config_ui_fw_upgrade_FwUpgradeViewModel, ((Provider) fwUpgradeViewModelProvider)).put(LazyClassKeyProvider.com_st_gesture_navigation_GestureNavigationViewModel, ((Provider) gestureNavigationViewModelProvider)).put(LazyClassKeyProvider.com_st_gnss_GnssViewModel, ((Provider) gnssViewModelProvider)).put(LazyClassKeyProvider.com_st_heart_rate_demo_HeartRateDemoViewModel, ((Provider) heartRateDemoViewModelProvider)).put(LazyClassKeyProvider.com_st_hight_speed_data_log_HighSpeedDataLogViewModel, ((Provider) highSpeedDataLogViewModelProvider)).put(LazyClassKeyProvider.com_st_led_control_LedControlViewModel, ((Provider) ledControlViewModelProvider)).put(LazyClassKeyProvider.com_st_fft_amplitude_FFTAmplitudeViewModel, ((Provider) fFTAmplitudeViewModelProvider)).put(LazyClassKeyProvider.com_st_level_LevelViewModel, ((Provider) levelViewModelProvider)).put(LazyClassKeyProvider.com_st_demo_showcase_ui_log_settings_LogSettingsViewModel, ((Provider) logSettingsViewModelProvider)).put(LazyClassKeyProvider.com_st_medical_signal_MedicalSignalViewModel, ((Provider) medicalSignalViewModelProvider)).put(LazyClassKeyProvider.com_st_mems_gesture_MemsGestureViewModel, ((Provider) memsGestureViewModelProvider)).put(LazyClassKeyProvider.com_st_motion_algorithms_MotionAlgorithmsViewModel, ((Provider) motionAlgorithmsViewModelProvider)).put(LazyClassKeyProvider.com_st_motion_intensity_MotionIntensityViewModel, ((Provider) motionIntensityViewModelProvider)).put(LazyClassKeyProvider.com_st_multi_neural_network_MultiNeuralNetworkViewModel, ((Provider) multiNeuralNetworkViewModelProvider)).put(LazyClassKeyProvider.com_st_neai_anomaly_detection_NeaiAnomalyDetectionViewModel, ((Provider) neaiAnomalyDetectionViewModelProvider)).put(LazyClassKeyProvider.com_st_neai_classification_NeaiClassificationViewModel, ((Provider) neaiClassificationViewModelProvider)).put(LazyClassKeyProvider.com_st_neai_extrapolation_NeaiExtrapolationViewModel, ((Provider) neaiExtrapolationViewModelProvider)).put(LazyClassKeyProvider.com_st_nfc_writing_NfcWritingViewModel, ((Provider) nfcWritingViewModelProvider)).put(LazyClassKeyProvider.com_st_node_status_NodeStatusViewModel, ((Provider) nodeStatusViewModelProvider)).put(LazyClassKeyProvider.com_st_ext_config_ui_ext_config_ExtConfigViewModel, ((Provider) extConfigViewModelProvider)).put(LazyClassKeyProvider.com_st_pedometer_PedometerViewModel, ((Provider) pedometerViewModelProvider)).put(LazyClassKeyProvider.com_st_legacy_demo_LegacyDemoViewModel, ((Provider) legacyDemoViewModelProvider)).put(LazyClassKeyProvider.com_st_piano_PianoViewModel, ((Provider) pianoViewModelProvider)).put(LazyClassKeyProvider.com_st_plot_PlotViewModel, ((Provider) plotViewModelProvider)).put(LazyClassKeyProvider.com_st_pnpl_PnplViewModel, ((Provider) pnplViewModelProvider)).put(LazyClassKeyProvider.com_st_predicted_maintenance_PredictedMaintenanceViewModel, ((Provider) predictedMaintenanceViewModelProvider)).put(LazyClassKeyProvider.com_st_proximity_gesture_recognition_ProximityGestureRecognitionViewModel, ((Provider) proximityGestureRecognitionViewModelProvider)).put(LazyClassKeyProvider.com_st_raw_pnpl_RawPnplViewModel, ((Provider) rawPnplViewModelProvider)).put(LazyClassKeyProvider.com_st_registers_demo_RegistersDemoViewModel, ((Provider) registersDemoViewModelProvider)).put(LazyClassKeyProvider.com_st_sensor_fusion_SensorFusionViewModel, ((Provider) sensorFusionViewModelProvider)).put(LazyClassKeyProvider.com_st_demo_showcase_ui_serial_console_SerialConsoleViewModel, ((Provider) serialConsoleViewModelProvider)).put(LazyClassKeyProvider.com_st_smart_motor_control_SmartMotorControlViewModel, ((Provider) smartMotorControlViewModelProvider)).put(LazyClassKeyProvider.com_st_source_localization_SourceLocalizationViewModel, ((Provider) sourceLocalizationViewModelProvider)).put(LazyClassKeyProvider.com_st_switch_demo_SwitchDemoViewModel, ((Provider) switchDemoViewModelProvider)).put(LazyClassKeyProvider.com_st_textual_monitor_TextualMonitorViewModel, ((Provider) textualMonitorViewModelProvider)).put(LazyClassKeyProvider.com_st_tof_objects_detection_TofObjectsDetectionViewModel, ((Provider) tofObjectsDetectionViewModelProvider)).put(LazyClassKeyProvider.com_st_working_in_progress_WorkingInProgressViewModel, ((Provider) workingInProgressViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Returns an empty map, so no view model here is created through an assisted factory and
      // every lookup goes through getHiltViewModelMap instead.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Second copy of the class-name keys, used only by getHiltViewModelMap; its strings must stay
     * identical to those in the activity component's LazyClassKeyProvider even though the
     * declaration order differs.
     */
    private static final class LazyClassKeyProvider {
      static String com_st_demo_showcase_ui_DemoShowCaseViewModel = "com.st.demo_showcase.ui.DemoShowCaseViewModel";

      static String com_st_color_ambient_light_ColorAmbientLightViewModel = "com.st.color_ambient_light.ColorAmbientLightViewModel";

      static String com_st_acceleration_event_AccelerationEventViewModel = "com.st.acceleration_event.AccelerationEventViewModel";

      static String com_st_activity_recognition_ActivityRecognitionViewModel = "com.st.activity_recognition.ActivityRecognitionViewModel";

      static String com_st_audio_classification_demo_AudioClassificationDemoViewModel = "com.st.audio_classification_demo.AudioClassificationDemoViewModel";

      static String com_st_binary_content_BinaryContentViewModel = "com.st.binary_content.BinaryContentViewModel";

      static String com_st_blue_voice_BlueVoiceViewModel = "com.st.blue_voice.BlueVoiceViewModel";

      static String com_st_bluems_ui_home_HomeViewModel = "com.st.bluems.ui.home.HomeViewModel";

      static String com_st_bluems_MainViewModel = "com.st.bluems.MainViewModel";

      static String com_st_carry_position_CarryPositionViewModel = "com.st.carry_position.CarryPositionViewModel";

      static String com_st_catalog_CatalogViewModel = "com.st.catalog.CatalogViewModel";

      static String com_st_ext_config_ui_cert_CertViewModel = "com.st.ext_config.ui.cert.CertViewModel";

      static String com_st_cloud_azure_iot_central_CloudAzureIotCentralViewModel = "com.st.cloud_azure_iot_central.CloudAzureIotCentralViewModel";

      static String com_st_cloud_mqtt_CloudMqttViewModel = "com.st.cloud_mqtt.CloudMqttViewModel";

      static String com_st_compass_CompassViewModel = "com.st.compass.CompassViewModel";

      static String com_st_demo_showcase_ui_debug_console_DebugConsoleViewModel = "com.st.demo_showcase.ui.debug_console.DebugConsoleViewModel";

      static String com_st_electric_charge_variation_ElectricChargeVariationViewModel = "com.st.electric_charge_variation.ElectricChargeVariationViewModel";

      static String com_st_environmental_EnvironmentalViewModel = "com.st.environmental.EnvironmentalViewModel";

      static String com_st_event_counter_EventCounterViewModel = "com.st.event_counter.EventCounterViewModel";

      static String com_st_fitness_FitnessActivityViewModel = "com.st.fitness.FitnessActivityViewModel";

      static String com_st_flow_demo_FlowDemoViewModel = "com.st.flow_demo.FlowDemoViewModel";

      static String com_st_ext_config_ui_fw_download_FwDownloadViewModel = "com.st.ext_config.ui.fw_download.FwDownloadViewModel";

      static String com_st_ext_config_ui_fw_upgrade_FwUpgradeViewModel = "com.st.ext_config.ui.fw_upgrade.FwUpgradeViewModel";

      static String com_st_gesture_navigation_GestureNavigationViewModel = "com.st.gesture_navigation.GestureNavigationViewModel";

      static String com_st_gnss_GnssViewModel = "com.st.gnss.GnssViewModel";

      static String com_st_hight_speed_data_log_HighSpeedDataLogViewModel = "com.st.hight_speed_data_log.HighSpeedDataLogViewModel";

      static String com_st_heart_rate_demo_HeartRateDemoViewModel = "com.st.heart_rate_demo.HeartRateDemoViewModel";

      static String com_st_led_control_LedControlViewModel = "com.st.led_control.LedControlViewModel";

      static String com_st_fft_amplitude_FFTAmplitudeViewModel = "com.st.fft_amplitude.FFTAmplitudeViewModel";

      static String com_st_level_LevelViewModel = "com.st.level.LevelViewModel";

      static String com_st_demo_showcase_ui_log_settings_LogSettingsViewModel = "com.st.demo_showcase.ui.log_settings.LogSettingsViewModel";

      static String com_st_medical_signal_MedicalSignalViewModel = "com.st.medical_signal.MedicalSignalViewModel";

      static String com_st_mems_gesture_MemsGestureViewModel = "com.st.mems_gesture.MemsGestureViewModel";

      static String com_st_motion_algorithms_MotionAlgorithmsViewModel = "com.st.motion_algorithms.MotionAlgorithmsViewModel";

      static String com_st_motion_intensity_MotionIntensityViewModel = "com.st.motion_intensity.MotionIntensityViewModel";

      static String com_st_multi_neural_network_MultiNeuralNetworkViewModel = "com.st.multi_neural_network.MultiNeuralNetworkViewModel";

      static String com_st_neai_anomaly_detection_NeaiAnomalyDetectionViewModel = "com.st.neai_anomaly_detection.NeaiAnomalyDetectionViewModel";

      static String com_st_neai_classification_NeaiClassificationViewModel = "com.st.neai_classification.NeaiClassificationViewModel";

      static String com_st_neai_extrapolation_NeaiExtrapolationViewModel = "com.st.neai_extrapolation.NeaiExtrapolationViewModel";

      static String com_st_nfc_writing_NfcWritingViewModel = "com.st.nfc_writing.NfcWritingViewModel";

      static String com_st_node_status_NodeStatusViewModel = "com.st.node_status.NodeStatusViewModel";

      static String com_st_ext_config_ui_ext_config_ExtConfigViewModel = "com.st.ext_config.ui.ext_config.ExtConfigViewModel";

      static String com_st_pedometer_PedometerViewModel = "com.st.pedometer.PedometerViewModel";

      static String com_st_legacy_demo_LegacyDemoViewModel = "com.st.legacy_demo.LegacyDemoViewModel";

      static String com_st_piano_PianoViewModel = "com.st.piano.PianoViewModel";

      static String com_st_plot_PlotViewModel = "com.st.plot.PlotViewModel";

      static String com_st_pnpl_PnplViewModel = "com.st.pnpl.PnplViewModel";

      static String com_st_predicted_maintenance_PredictedMaintenanceViewModel = "com.st.predicted_maintenance.PredictedMaintenanceViewModel";

      static String com_st_proximity_gesture_recognition_ProximityGestureRecognitionViewModel = "com.st.proximity_gesture_recognition.ProximityGestureRecognitionViewModel";

      static String com_st_raw_pnpl_RawPnplViewModel = "com.st.raw_pnpl.RawPnplViewModel";

      static String com_st_registers_demo_RegistersDemoViewModel = "com.st.registers_demo.RegistersDemoViewModel";

      static String com_st_sensor_fusion_SensorFusionViewModel = "com.st.sensor_fusion.SensorFusionViewModel";

      static String com_st_demo_showcase_ui_serial_console_SerialConsoleViewModel = "com.st.demo_showcase.ui.serial_console.SerialConsoleViewModel";

      static String com_st_smart_motor_control_SmartMotorControlViewModel = "com.st.smart_motor_control.SmartMotorControlViewModel";

      static String com_st_source_localization_SourceLocalizationViewModel = "com.st.source_localization.SourceLocalizationViewModel";

      static String com_st_switch_demo_SwitchDemoViewModel = "com.st.switch_demo.SwitchDemoViewModel";

      static String com_st_textual_monitor_TextualMonitorViewModel = "com.st.textual_monitor.TextualMonitorViewModel";

      static String com_st_tof_objects_detection_TofObjectsDetectionViewModel = "com.st.tof_objects_detection.TofObjectsDetectionViewModel";

      static String com_st_working_in_progress_WorkingInProgressViewModel = "com.st.working_in_progress.WorkingInProgressViewModel";

      DemoShowCaseViewModel com_st_demo_showcase_ui_DemoShowCaseViewModel2;

      ColorAmbientLightViewModel com_st_color_ambient_light_ColorAmbientLightViewModel2;

      AccelerationEventViewModel com_st_acceleration_event_AccelerationEventViewModel2;

      ActivityRecognitionViewModel com_st_activity_recognition_ActivityRecognitionViewModel2;

      AudioClassificationDemoViewModel com_st_audio_classification_demo_AudioClassificationDemoViewModel2;

      BinaryContentViewModel com_st_binary_content_BinaryContentViewModel2;

      BlueVoiceViewModel com_st_blue_voice_BlueVoiceViewModel2;

      HomeViewModel com_st_bluems_ui_home_HomeViewModel2;

      MainViewModel com_st_bluems_MainViewModel2;

      CarryPositionViewModel com_st_carry_position_CarryPositionViewModel2;

      CatalogViewModel com_st_catalog_CatalogViewModel2;

      CertViewModel com_st_ext_config_ui_cert_CertViewModel2;

      CloudAzureIotCentralViewModel com_st_cloud_azure_iot_central_CloudAzureIotCentralViewModel2;

      CloudMqttViewModel com_st_cloud_mqtt_CloudMqttViewModel2;

      CompassViewModel com_st_compass_CompassViewModel2;

      DebugConsoleViewModel com_st_demo_showcase_ui_debug_console_DebugConsoleViewModel2;

      ElectricChargeVariationViewModel com_st_electric_charge_variation_ElectricChargeVariationViewModel2;

      EnvironmentalViewModel com_st_environmental_EnvironmentalViewModel2;

      EventCounterViewModel com_st_event_counter_EventCounterViewModel2;

      FitnessActivityViewModel com_st_fitness_FitnessActivityViewModel2;

      FlowDemoViewModel com_st_flow_demo_FlowDemoViewModel2;

      FwDownloadViewModel com_st_ext_config_ui_fw_download_FwDownloadViewModel2;

      FwUpgradeViewModel com_st_ext_config_ui_fw_upgrade_FwUpgradeViewModel2;

      GestureNavigationViewModel com_st_gesture_navigation_GestureNavigationViewModel2;

      GnssViewModel com_st_gnss_GnssViewModel2;

      HighSpeedDataLogViewModel com_st_hight_speed_data_log_HighSpeedDataLogViewModel2;

      HeartRateDemoViewModel com_st_heart_rate_demo_HeartRateDemoViewModel2;

      LedControlViewModel com_st_led_control_LedControlViewModel2;

      FFTAmplitudeViewModel com_st_fft_amplitude_FFTAmplitudeViewModel2;

      LevelViewModel com_st_level_LevelViewModel2;

      LogSettingsViewModel com_st_demo_showcase_ui_log_settings_LogSettingsViewModel2;

      MedicalSignalViewModel com_st_medical_signal_MedicalSignalViewModel2;

      MemsGestureViewModel com_st_mems_gesture_MemsGestureViewModel2;

      MotionAlgorithmsViewModel com_st_motion_algorithms_MotionAlgorithmsViewModel2;

      MotionIntensityViewModel com_st_motion_intensity_MotionIntensityViewModel2;

      MultiNeuralNetworkViewModel com_st_multi_neural_network_MultiNeuralNetworkViewModel2;

      NeaiAnomalyDetectionViewModel com_st_neai_anomaly_detection_NeaiAnomalyDetectionViewModel2;

      NeaiClassificationViewModel com_st_neai_classification_NeaiClassificationViewModel2;

      NeaiExtrapolationViewModel com_st_neai_extrapolation_NeaiExtrapolationViewModel2;

      NfcWritingViewModel com_st_nfc_writing_NfcWritingViewModel2;

      NodeStatusViewModel com_st_node_status_NodeStatusViewModel2;

      ExtConfigViewModel com_st_ext_config_ui_ext_config_ExtConfigViewModel2;

      PedometerViewModel com_st_pedometer_PedometerViewModel2;

      LegacyDemoViewModel com_st_legacy_demo_LegacyDemoViewModel2;

      PianoViewModel com_st_piano_PianoViewModel2;

      PlotViewModel com_st_plot_PlotViewModel2;

      PnplViewModel com_st_pnpl_PnplViewModel2;

      PredictedMaintenanceViewModel com_st_predicted_maintenance_PredictedMaintenanceViewModel2;

      ProximityGestureRecognitionViewModel com_st_proximity_gesture_recognition_ProximityGestureRecognitionViewModel2;

      RawPnplViewModel com_st_raw_pnpl_RawPnplViewModel2;

      RegistersDemoViewModel com_st_registers_demo_RegistersDemoViewModel2;

      SensorFusionViewModel com_st_sensor_fusion_SensorFusionViewModel2;

      SerialConsoleViewModel com_st_demo_showcase_ui_serial_console_SerialConsoleViewModel2;

      SmartMotorControlViewModel com_st_smart_motor_control_SmartMotorControlViewModel2;

      SourceLocalizationViewModel com_st_source_localization_SourceLocalizationViewModel2;

      SwitchDemoViewModel com_st_switch_demo_SwitchDemoViewModel2;

      TextualMonitorViewModel com_st_textual_monitor_TextualMonitorViewModel2;

      TofObjectsDetectionViewModel com_st_tof_objects_detection_TofObjectsDetectionViewModel2;

      WorkingInProgressViewModel com_st_working_in_progress_WorkingInProgressViewModel2;
    }

    /**
     * One class serves all 59 view model bindings: the id picks the constructor in get(), and the
     * stored ancestor references let each case pull singleton dependencies only when get() runs,
     * not when the provider is created.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction and the only input to the switch; it decides which class get()
       * returns whatever T claims, so a provider typed for class X must carry the id of X's case.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      @Override
      public T get() {
        // Ids outside 0 to 58 fall to the default branch and throw AssertionError carrying the id,
        // which can happen only if an initialize method and this switch fall out of step.
        switch (id) {
          case 0: // com.st.acceleration_event.AccelerationEventViewModel 
          // Like most cases, this one takes the shared BlueManagerImpl and the scope from
          // singleton id 5; the first use of blueManagerImplProvider in a graph builds the
          // Bluetooth stack, including the board catalog repository, node stores and OTA service,
          // before this constructor runs.
          return (T) new AccelerationEventViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 1: // com.st.activity_recognition.ActivityRecognitionViewModel 
          return (T) new ActivityRecognitionViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 2: // com.st.audio_classification_demo.AudioClassificationDemoViewModel 
          return (T) new AudioClassificationDemoViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 3: // com.st.binary_content.BinaryContentViewModel 
          // Receives the Application object through provideApplication, while other cases take a
          // plain context through provideContext; both read the same module given to the root
          // builder.
          return (T) new BinaryContentViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.stPreferencesImplProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideCoroutineScopeProvider.get());

          case 4: // com.st.blue_voice.BlueVoiceViewModel 
          // The AudioServiceImpl singleton passed here is the same instance DemoShowCaseViewModel
          // receives in case 55, so both view models act on one audio service.
          return (T) new BlueVoiceViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.audioServiceImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 5: // com.st.bluems.ui.home.HomeViewModel 
          // Takes no coroutine scope; asking for stLoginManagerImplProvider the first time runs
          // singleton case 23, which assembles the login configuration map before building the
          // manager.
          return (T) new HomeViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.stPreferencesImplProvider.get(), singletonCImpl.stLoginManagerImplProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // com.st.bluems.MainViewModel 
          // setOfApplicationAnalyticsService() builds a new two-element set on each call, but both
          // elements are singletons, so every MainViewModel sees the same analytics objects.
          return (T) new MainViewModel(singletonCImpl.stPreferencesImplProvider.get(), singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.setOfApplicationAnalyticsService());

          case 7: // com.st.carry_position.CarryPositionViewModel 
          return (T) new CarryPositionViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 8: // com.st.catalog.CatalogViewModel 
          // One of the few view models with no coroutine scope argument; it reads only the
          // Bluetooth manager and the preferences singleton.
          return (T) new CatalogViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.stPreferencesImplProvider.get());

          case 9: // com.st.ext_config.ui.cert.CertViewModel 
          return (T) new CertViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 10: // com.st.cloud_azure_iot_central.CloudAzureIotCentralViewModel 
          return (T) new CloudAzureIotCentralViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.stPreferencesImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 11: // com.st.cloud_mqtt.CloudMqttViewModel 
          return (T) new CloudMqttViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.stPreferencesImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 12: // com.st.compass.CompassViewModel 
          // CalibrationServiceImpl is a singleton, so this view model shares calibration state
          // with SensorFusionViewModel from case 49.
          return (T) new CompassViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.calibrationServiceImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 13: // com.st.demo_showcase.ui.debug_console.DebugConsoleViewModel 
          // Needs only the Bluetooth manager; SerialConsoleViewModel in case 57 has the same
          // single dependency.
          return (T) new DebugConsoleViewModel(singletonCImpl.blueManagerImplProvider.get());

          case 14: // com.st.electric_charge_variation.ElectricChargeVariationViewModel 
          return (T) new ElectricChargeVariationViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 15: // com.st.environmental.EnvironmentalViewModel 
          return (T) new EnvironmentalViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 16: // com.st.event_counter.EventCounterViewModel 
          return (T) new EventCounterViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 17: // com.st.fitness.FitnessActivityViewModel 
          return (T) new FitnessActivityViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 18: // com.st.flow_demo.FlowDemoViewModel 
          // Argument order differs from its neighbours: the scope comes before preferences,
          // followed by the analytics set, matching this constructor's own parameter order.
          return (T) new FlowDemoViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get(), singletonCImpl.stPreferencesImplProvider.get(), singletonCImpl.setOfApplicationAnalyticsService());

          case 19: // com.st.ext_config.ui.fw_download.FwDownloadViewModel 
          // Gets the same BoardCatalogRepoImpl singleton that BlueManagerImpl and OtaServiceImpl
          // were built with, so catalog data fetched here is shared with them.
          return (T) new FwDownloadViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get(), singletonCImpl.boardCatalogRepoImplProvider.get());

          case 20: // com.st.ext_config.ui.fw_upgrade.FwUpgradeViewModel 
          // downloadAPI() is not cached: each FwUpgradeViewModel creation builds a new logging
          // interceptor, OkHttpClient, version string, base path and Retrofit before obtaining the
          // DownloadAPI.
          return (T) new FwUpgradeViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.downloadAPI(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21: // com.st.gesture_navigation.GestureNavigationViewModel 
          return (T) new GestureNavigationViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 22: // com.st.gnss.GnssViewModel 
          return (T) new GnssViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 23: // com.st.heart_rate_demo.HeartRateDemoViewModel 
          return (T) new HeartRateDemoViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 24: // com.st.hight_speed_data_log.HighSpeedDataLogViewModel 
          // Receives preferences but no coroutine scope, unlike most Bluetooth-backed view models
          // here.
          return (T) new HighSpeedDataLogViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.stPreferencesImplProvider.get());

          case 25: // com.st.led_control.LedControlViewModel 
          return (T) new LedControlViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 26: // com.st.fft_amplitude.FFTAmplitudeViewModel 
          return (T) new FFTAmplitudeViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 27: // com.st.level.LevelViewModel 
          return (T) new LevelViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 28: // com.st.demo_showcase.ui.log_settings.LogSettingsViewModel 
          // The log directory string is the singleton from id 12, the same path CsvFileLogger was
          // given, so this view model and the file logger agree on one location.
          return (T) new LogSettingsViewModel(singletonCImpl.blueManagerImplProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLogDirectoryPathProvider.get());

          case 29: // com.st.medical_signal.MedicalSignalViewModel 
          // Receives preferences alongside the usual Bluetooth manager and scope, like the cloud,
          // PnPL, motor-control and textual-monitor cases.
          return (T) new MedicalSignalViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.stPreferencesImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 30: // com.st.mems_gesture.MemsGestureViewModel 
          return (T) new MemsGestureViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 31: // com.st.motion_algorithms.MotionAlgorithmsViewModel 
          return (T) new MotionAlgorithmsViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 32: // com.st.motion_intensity.MotionIntensityViewModel 
          return (T) new MotionIntensityViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 33: // com.st.multi_neural_network.MultiNeuralNetworkViewModel 
          return (T) new MultiNeuralNetworkViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 34: // com.st.neai_anomaly_detection.NeaiAnomalyDetectionViewModel 
          return (T) new NeaiAnomalyDetectionViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 35: // com.st.neai_classification.NeaiClassificationViewModel 
          return (T) new NeaiClassificationViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 36: // com.st.neai_extrapolation.NeaiExtrapolationViewModel 
          return (T) new NeaiExtrapolationViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 37: // com.st.nfc_writing.NfcWritingViewModel 
          return (T) new NfcWritingViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 38: // com.st.node_status.NodeStatusViewModel 
          return (T) new NodeStatusViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 39: // com.st.ext_config.ui.ext_config.ExtConfigViewModel 
          // Gets the application context in addition to the Bluetooth manager and scope; the
          // context comes from the root module, not from any activity.
          return (T) new ExtConfigViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 40: // com.st.pedometer.PedometerViewModel 
          return (T) new PedometerViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 41: // com.st.legacy_demo.LegacyDemoViewModel 
          // Takes only the context, so creating it never touches blueManagerImplProvider and never
          // triggers the Bluetooth stack's construction.
          return (T) new LegacyDemoViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 42: // com.st.piano.PianoViewModel 
          return (T) new PianoViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 43: // com.st.plot.PlotViewModel 
          return (T) new PlotViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 44: // com.st.pnpl.PnplViewModel 
          return (T) new PnplViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.stPreferencesImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 45: // com.st.predicted_maintenance.PredictedMaintenanceViewModel 
          return (T) new PredictedMaintenanceViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 46: // com.st.proximity_gesture_recognition.ProximityGestureRecognitionViewModel 
          return (T) new ProximityGestureRecognitionViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 47: // com.st.raw_pnpl.RawPnplViewModel 
          return (T) new RawPnplViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.stPreferencesImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 48: // com.st.registers_demo.RegistersDemoViewModel 
          return (T) new RegistersDemoViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 49: // com.st.sensor_fusion.SensorFusionViewModel 
          // Shares the calibration singleton with CompassViewModel from case 12.
          return (T) new SensorFusionViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.calibrationServiceImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 50: // com.st.smart_motor_control.SmartMotorControlViewModel 
          return (T) new SmartMotorControlViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.stPreferencesImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 51: // com.st.switch_demo.SwitchDemoViewModel 
          return (T) new SwitchDemoViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 52: // com.st.textual_monitor.TextualMonitorViewModel 
          return (T) new TextualMonitorViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.stPreferencesImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 53: // com.st.tof_objects_detection.TofObjectsDetectionViewModel 
          return (T) new TofObjectsDetectionViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 54: // com.st.working_in_progress.WorkingInProgressViewModel 
          // Like case 41, depends on the context alone and builds no Bluetooth, preference or
          // network object.
          return (T) new WorkingInProgressViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 55: // com.st.demo_showcase.ui.DemoShowCaseViewModel 
          // The widest constructor here: six dependencies, including both the audio service and
          // the login manager, so its first creation can trigger singleton cases 0, 16, 20, 23 and
          // the two analytics cases.
          return (T) new DemoShowCaseViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.audioServiceImplProvider.get(), singletonCImpl.stPreferencesImplProvider.get(), singletonCImpl.stLoginManagerImplProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.setOfApplicationAnalyticsService());

          case 56: // com.st.color_ambient_light.ColorAmbientLightViewModel 
          return (T) new ColorAmbientLightViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          case 57: // com.st.demo_showcase.ui.serial_console.SerialConsoleViewModel 
          // Same single dependency as DebugConsoleViewModel in case 13.
          return (T) new SerialConsoleViewModel(singletonCImpl.blueManagerImplProvider.get());

          case 58: // com.st.source_localization.SourceLocalizationViewModel 
          return (T) new SourceLocalizationViewModel(singletonCImpl.blueManagerImplProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());

          // Reached only for ids not assigned in initialize(), initialize2() or initialize3().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained component for one activity across its recreations; its only binding is the
   * ActivityRetainedLifecycle, and the activity components built from it all share that lifecycle
   * object.
   */
  private static final class ActivityRetainedCImpl extends BlueMsApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference handed to the SwitchingProvider and to ActivityCBuilder, so children point at
     * this exact retained component.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned once in initialize() and wrapped in DoubleCheck; read by
     * getActivityRetainedLifecycle.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Only creates the lifecycle provider; the lifecycle itself is built on the first
      // getActivityRetainedLifecycle call.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes the provider memoizing, so repeated calls return one lifecycle object
      // per retained component instead of a new one each time.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new ActivityCBuilder per call; every activity component it builds points back at this
      // retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call runs case 0 below; later calls return the cached result.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Local switch provider for the retained component; only id 0 exists, and any other id throws
     * AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Delegates to Hilt's lifecycle module factory; the result is cached by the DoubleCheck
          // wrapper created in initialize().
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-level component: it keeps the singleton parent and declares nothing itself, so a
   * service reaches only application-wide objects.
   */
  private static final class ServiceCImpl extends BlueMsApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Fragment-level component: it defers view model factory questions to its activity and creates
   * builders for views nested under the fragment.
   */
  private static final class FragmentCImpl extends BlueMsApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference passed to ViewWithFragmentCBuilder, so view components made here point back
     * at this fragment component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so a fragment sees exactly the same view model key set as its
      // host activity; each call still produces a new factory and ViewModelCBuilder.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Carries all four ancestors, including this fragment component, into the view builder.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * This method and every fragment inject method after it in this class have empty bodies:
     * nothing is set on these fragments from this component, so calling them leaves the fragment
     * unchanged.
     */
    @Override
    public void injectWorkingInProgressFragment(WorkingInProgressFragment workingInProgressFragment) {
    }

    @Override
    public void injectAccelerationEventFragment(AccelerationEventFragment accelerationEventFragment) {
    }

    @Override
    public void injectDemoShowCase(DemoShowCase demoShowCase) {
    }

    @Override
    public void injectActivityRecognitionFragment(
        ActivityRecognitionFragment activityRecognitionFragment) {
    }

    @Override
    public void injectBlueVoiceFragment(BlueVoiceFragment blueVoiceFragment) {
    }

    @Override
    public void injectBlueVoiceFullDuplexFragment(
        BlueVoiceFullDuplexFragment blueVoiceFullDuplexFragment) {
    }

    @Override
    public void injectBeamFormingFragment(BeamFormingFragment beamFormingFragment) {
    }

    @Override
    public void injectAudioClassificationDemoFragment(
        AudioClassificationDemoFragment audioClassificationDemoFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectCarryPositionFragment(CarryPositionFragment carryPositionFragment) {
    }

    @Override
    public void injectTermsFragment(TermsFragment termsFragment) {
    }

    @Override
    public void injectBinaryContentFragment(BinaryContentFragment binaryContentFragment) {
    }

    @Override
    public void injectCatalogFragment(CatalogFragment catalogFragment) {
    }

    @Override
    public void injectCertRegistrationFragment(CertRegistrationFragment certRegistrationFragment) {
    }

    @Override
    public void injectCertRequestFragment(CertRequestFragment certRequestFragment) {
    }

    @Override
    public void injectCloudAzureIotCentralFragment(
        CloudAzureIotCentralFragment cloudAzureIotCentralFragment) {
    }

    @Override
    public void injectCloudMqttFragment(CloudMqttFragment cloudMqttFragment) {
    }

    @Override
    public void injectCompassFragment(CompassFragment compassFragment) {
    }

    @Override
    public void injectDebugConsoleFragment(DebugConsoleFragment debugConsoleFragment) {
    }

    @Override
    public void injectElectricChargeVariationFragment(
        ElectricChargeVariationFragment electricChargeVariationFragment) {
    }

    @Override
    public void injectEnvironmentalDemoFragment(EnvironmentalDemoFragment environmentalDemoFragment) {
    }

    @Override
    public void injectEventCounterFragment(EventCounterFragment eventCounterFragment) {
    }

    @Override
    public void injectFitnessActivityFragment(FitnessActivityFragment fitnessActivityFragment) {
    }

    @Override
    public void injectFlowDemoFragment(FlowDemoFragment flowDemoFragment) {
    }

    @Override
    public void injectFwDownloadFragment(FwDownloadFragment fwDownloadFragment) {
    }

    @Override
    public void injectFwUpgradeDirectFragment(FwUpgradeDirectFragment fwUpgradeDirectFragment) {
    }

    @Override
    public void injectFwUpgradeFragment(FwUpgradeFragment fwUpgradeFragment) {
    }

    @Override
    public void injectGestureNavigationDemoFragment(
        GestureNavigationDemoFragment gestureNavigationDemoFragment) {
    }

    @Override
    public void injectGnssFragment(GnssFragment gnssFragment) {
    }

    @Override
    public void injectHighSpeedDataLogFragment(HighSpeedDataLogFragment highSpeedDataLogFragment) {
    }

    @Override
    public void injectHeartRateDemoFragment(HeartRateDemoFragment heartRateDemoFragment) {
    }

    @Override
    public void injectLedControlFragment(LedControlFragment ledControlFragment) {
    }

    @Override
    public void injectFFTAmplitudeFragment(FFTAmplitudeFragment fFTAmplitudeFragment) {
    }

    @Override
    public void injectLevelDemoFragment(LevelDemoFragment levelDemoFragment) {
    }

    @Override
    public void injectLogSettingsFragment(LogSettingsFragment logSettingsFragment) {
    }

    @Override
    public void injectMedicalSignalFragment(MedicalSignalFragment medicalSignalFragment) {
    }

    @Override
    public void injectMemsGestureFragment(MemsGestureFragment memsGestureFragment) {
    }

    @Override
    public void injectMotionAlgorithmsFragment(MotionAlgorithmsFragment motionAlgorithmsFragment) {
    }

    @Override
    public void injectMotionIntensityFragment(MotionIntensityFragment motionIntensityFragment) {
    }

    @Override
    public void injectMultiNeuralNetworkFragment(
        MultiNeuralNetworkFragment multiNeuralNetworkFragment) {
    }

    @Override
    public void injectNeaiAnomalyDetectionFragment(
        NeaiAnomalyDetectionFragment neaiAnomalyDetectionFragment) {
    }

    @Override
    public void injectNeaiClassificationFragment(
        NeaiClassificationFragment neaiClassificationFragment) {
    }

    @Override
    public void injectNeaiExtrapolationFragment(
        NeaiExtrapolationFragment neaiExtrapolationFragment) {
    }

    @Override
    public void injectNfcWritingFragment(NfcWritingFragment nfcWritingFragment) {
    }

    @Override
    public void injectNodeStatusFragment(NodeStatusFragment nodeStatusFragment) {
    }

    @Override
    public void injectExtConfigFragment(ExtConfigFragment extConfigFragment) {
    }

    @Override
    public void injectPedometerFragment(PedometerFragment pedometerFragment) {
    }

    @Override
    public void injectPianoFragment(PianoFragment pianoFragment) {
    }

    @Override
    public void injectLegacyDemoFragment(LegacyDemoFragment legacyDemoFragment) {
    }

    @Override
    public void injectPlotFragment(PlotFragment plotFragment) {
    }

    @Override
    public void injectPnplFragment(PnplFragment pnplFragment) {
    }

    @Override
    public void injectPredictedMaintenanceFragment(
        PredictedMaintenanceFragment predictedMaintenanceFragment) {
    }

    @Override
    public void injectProximityGestureRecognitionFragment(
        ProximityGestureRecognitionFragment proximityGestureRecognitionFragment) {
    }

    @Override
    public void injectRawPnplFragment(RawPnplFragment rawPnplFragment) {
    }

    @Override
    public void injectRegistersDemoFragment(RegistersDemoFragment registersDemoFragment) {
    }

    @Override
    public void injectSensorFusionFragment(SensorFusionFragment sensorFusionFragment) {
    }

    @Override
    public void injectSerialConsole(SerialConsole serialConsole) {
    }

    @Override
    public void injectSmartMotorControlFragment(
        SmartMotorControlFragment smartMotorControlFragment) {
    }

    @Override
    public void injectSwitchDemoFragment(SwitchDemoFragment switchDemoFragment) {
    }

    @Override
    public void injectTextualMonitorFragment(TextualMonitorFragment textualMonitorFragment) {
    }

    @Override
    public void injectTofObjectsDetectionFragment(
        TofObjectsDetectionFragment tofObjectsDetectionFragment) {
    }

    @Override
    public void injectDemoListFragment(DemoListFragment demoListFragment) {
    }

    @Override
    public void injectColorAmbientLightFragment(ColorAmbientLightFragment colorAmbientLightFragment) {
    }

    @Override
    public void injectSourceLocalizationFragment(
        SourceLocalizationFragment sourceLocalizationFragment) {
    }
  }

  /**
   * Root component that owns every application-wide object. Its providers are created in
   * initialize() and are all wrapped in DoubleCheck, while the private helper methods above
   * initialize() build unscoped values fresh on each call. Child components reach these objects
   * through the singletonCImpl reference they all carry.
   */
  private static final class SingletonCImpl extends BlueMsApp_HiltComponents.SingletonC {
    /**
     * The module given to the root builder; every provideContext and provideApplication call in
     * this file reads from this single reference.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference passed to each singleton SwitchingProvider and to the retained and service
     * builders.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Holds the BluetoothManager from id 1, shared by BlueManagerImpl, NodeServerStore and
     * OtaServiceImpl.
     */
    private Provider<BluetoothManager> provideBLeScannerProvider;

    /**
     * Board catalog database from id 4; created only when the DAO provider first asks for it.
     */
    private Provider<BoardCatalogDB> provideBoardCatalogDBProvider;

    /**
     * DAO from id 3, read by BoardCatalogRepoImpl; obtaining it forces the database to exist
     * first.
     */
    private Provider<BoardCatalogDao> provideBoardCatalogDaoProvider;

    /**
     * Scope from id 5, taken by the repository, node service store, DB logger, OTA, audio and
     * codec services and by most view models; it is a different object from
     * provideCoroutineScopeProvider2.
     */
    private Provider<CoroutineScope> provideCoroutineScopeProvider;

    /**
     * SharedPreferences from id 6; the only consumer in this graph is BoardCatalogRepoImpl.
     */
    private Provider<SharedPreferences> providePreferencesProvider;

    /**
     * Repository from id 2, shared by BlueManagerImpl, NodeServiceStore, OtaServiceImpl and
     * FwDownloadViewModel.
     */
    private Provider<BoardCatalogRepoImpl> boardCatalogRepoImplProvider;

    /**
     * Logger database from id 9; both the logger DAO and DbLogger read this same instance.
     */
    private Provider<LoggerDB> provideLoggerDBProvider;

    private Provider<LoggerDao> provideLoggerDaoProvider;

    /**
     * DbLogger from id 8, one of the three elements of setOfLogger().
     */
    private Provider<DbLogger> dbLoggerProvider;

    /**
     * Directory path string from id 12, shared by CsvFileLogger and LogSettingsViewModel.
     */
    private Provider<String> provideLogDirectoryPathProvider;

    private Provider<CsvFileLogger> csvFileLoggerProvider;

    private Provider<LogCatLogger> logCatLoggerProvider;

    /**
     * NodeServiceStore from id 7, passed twice to BlueManagerImpl and OtaServiceImpl and once to
     * the audio and calibration services.
     */
    private Provider<NodeServiceStore> nodeServiceStoreProvider;

    /**
     * NodeServerStore from id 14, passed twice to BlueManagerImpl and once to AudioServiceImpl.
     */
    private Provider<NodeServerStore> nodeServerStoreProvider;

    private Provider<OtaServiceImpl> otaServiceImplProvider;

    /**
     * BlueManagerImpl from id 0, the dependency almost every view model takes; its first get()
     * builds most of the other singletons.
     */
    private Provider<BlueManagerImpl> blueManagerImplProvider;

    /**
     * DataStore from id 17, read only by StPreferencesImpl.
     */
    private Provider<DataStore<Preferences>> provideDataStoreProvider;

    /**
     * Second scope from id 18, from the preferences module; only StPreferencesImpl receives it, so
     * preference work runs apart from the scope in provideCoroutineScopeProvider.
     */
    private Provider<CoroutineScope> provideCoroutineScopeProvider2;

    /**
     * Preferences implementation from id 16; its creation also triggers both analytics singletons
     * through setOfApplicationAnalyticsService().
     */
    private Provider<StPreferencesImpl> stPreferencesImplProvider;

    /**
     * Codec manager provider from id 21, consumed only by AudioServiceImpl.
     */
    private Provider<AudioCodecManagerProviderImpl> audioCodecManagerProviderImplProvider;

    /**
     * Audio service from id 20, shared by BlueVoiceViewModel and DemoShowCaseViewModel.
     */
    private Provider<AudioServiceImpl> audioServiceImplProvider;

    /**
     * Calibration service from id 22, shared by CompassViewModel and SensorFusionViewModel.
     */
    private Provider<CalibrationServiceImpl> calibrationServiceImplProvider;

    /**
     * Login manager from id 23, shared by HomeViewModel and DemoShowCaseViewModel.
     */
    private Provider<StLoginManagerImpl> stLoginManagerImplProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // Only assigns provider fields; no object behind them is created during construction.
      initialize(applicationContextModuleParam);

    }

    /**
     * Not cached: returns a new interceptor on each call, configured with the level from
     * provideHttpLoggingInterceptorLevel.
     */
    private HttpLoggingInterceptor httpLoggingInterceptor() {
      return ApiModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(ApiModule_ProvideHttpLoggingInterceptorLevelFactory.provideHttpLoggingInterceptorLevel());
    }

    /**
     * Each call wraps a new interceptor in a new OkHttpClient, so two callers never share a client
     * built here.
     */
    private OkHttpClient okHttpClient() {
      return ApiModule_ProvideHttpClientFactory.provideHttpClient(httpLoggingInterceptor());
    }

    /**
     * Recomputed on every call from the application context; both the Retrofit base path and
     * BoardCatalogRepoImpl consume it, each through its own call.
     */
    private String stAppVersionString() {
      return ApiModule_ProvideStAppVersionFactory.provideStAppVersion(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * The base URL handed to Retrofit is derived from the version string rather than being a fixed
     * value in this class.
     */
    private String retrofitBasePathString() {
      return ApiModule_ProvideApiBasePathFactory.provideApiBasePath(stAppVersionString());
    }

    /**
     * Every call assembles a new chain: interceptor, then OkHttpClient, then version string, then
     * base path, then Retrofit with the converter factory; none of these is cached.
     */
    private Retrofit retrofit() {
      return ApiModule_ProvideRetrofitClientFactory.provideRetrofitClient(okHttpClient(), retrofitBasePathString(), ApiModule_ProvideConverterFactoryFactory.provideConverterFactory());
    }

    /**
     * Called only from singleton case 2, which DoubleCheck runs once, so in practice the graph
     * builds one BoardCatalogApi for the repository.
     */
    private BoardCatalogApi boardCatalogApi() {
      return ApiModule_ProvideBordCatalogApiFactory.provideBordCatalogApi(retrofit());
    }

    /**
     * Exposes the DbLogger singleton under the general Logger type so it can join the logger set.
     */
    private Logger bindDbLogger() {
      return BlueSdkModule_WithProvides_BindDbLoggerFactory.bindDbLogger(dbLoggerProvider.get());
    }

    /**
     * Exposes the CsvFileLogger singleton under the Logger type; obtaining it also resolves the
     * log directory path.
     */
    private Logger bindFileLogger() {
      return BlueSdkModule_WithProvides_BindFileLoggerFactory.bindFileLogger(csvFileLoggerProvider.get());
    }

    /**
     * Exposes the LogCatLogger singleton under the Logger type.
     */
    private Logger bindLogCatLogger() {
      return BlueSdkModule_WithProvides_BindLogCatLoggerFactory.bindLogCatLogger(logCatLoggerProvider.get());
    }

    /**
     * Three distinct loggers, each a singleton; the only caller is NodeServiceStore's case, which
     * is itself memoized, so the set is built once per graph in practice.
     */
    private Set<Logger> setOfLogger() {
      return ImmutableSet.<Logger>of(bindDbLogger(), bindFileLogger(), bindLogCatLogger());
    }

    /**
     * Builds a new immutable set per call holding the default and the other analytics
     * implementation; both are singletons, so every consumer sees the same two objects.
     */
    private Set<ApplicationAnalyticsService> setOfApplicationAnalyticsService() {
      return ImmutableSet.<ApplicationAnalyticsService>of(applicationAnalyticsDefaultImplProvider.get(), applicationAnalyticsPrivateImplProvider.get());
    }

    /**
     * A one-entry map keyed by the literal stLoginConfig, holding the configuration from the
     * application module.
     */
    private Map<String, STLoginConfig> mapOfStringAndSTLoginConfig() {
      return ImmutableMap.<String, STLoginConfig>of("stLoginConfig", BlueMsModule_WithProvides_ProvideSTLoginConfigFactory.provideSTLoginConfig());
    }

    /**
     * Hands the keyed map to the login module, which returns the single STLoginConfig that
     * StLoginManagerImpl is built with.
     */
    private STLoginConfig loginConfigSTLoginConfig() {
      return StLoginModule_WithProvides_ProvideSTLoginConfigsFactory.provideSTLoginConfigs(mapOfStringAndSTLoginConfig());
    }

    /**
     * Shares retrofit() with boardCatalogApi() but calls it separately, so the DownloadAPI sits on
     * its own client and Retrofit instance.
     */
    private DownloadAPI downloadAPI() {
      return ExtConfigModule_ProvideDownloadApiFactory.provideDownloadApi(retrofit());
    }

    /**
     * Declared after the helper methods yet assigned in initialize() like the other providers, so
     * it is set before any get() can reach setOfApplicationAnalyticsService().
     */
    private Provider<ApplicationAnalyticsDefaultImpl> applicationAnalyticsDefaultImplProvider;

    private Provider<ApplicationAnalyticsPrivateImpl> applicationAnalyticsPrivateImplProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // The ids here do not follow assignment order; what matters is that every field is assigned
      // before the first get(), since each SwitchingProvider reads sibling fields only when
      // called. For example blueManagerImplProvider, id 0, is assigned near the end, yet its case
      // reads providers assigned earlier and also later ones such as nothing beyond id 15, and no
      // get() runs during initialize().
      this.provideBLeScannerProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothManager>(singletonCImpl, 1));
      this.provideBoardCatalogDBProvider = DoubleCheck.provider(new SwitchingProvider<BoardCatalogDB>(singletonCImpl, 4));
      // Assigned before the database provider's first use even though id 3 depends on id 4; the
      // dependency is resolved lazily inside case 3.
      this.provideBoardCatalogDaoProvider = DoubleCheck.provider(new SwitchingProvider<BoardCatalogDao>(singletonCImpl, 3));
      this.provideCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 5));
      this.providePreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 6));
      this.boardCatalogRepoImplProvider = DoubleCheck.provider(new SwitchingProvider<BoardCatalogRepoImpl>(singletonCImpl, 2));
      this.provideLoggerDBProvider = DoubleCheck.provider(new SwitchingProvider<LoggerDB>(singletonCImpl, 9));
      this.provideLoggerDaoProvider = DoubleCheck.provider(new SwitchingProvider<LoggerDao>(singletonCImpl, 10));
      this.dbLoggerProvider = DoubleCheck.provider(new SwitchingProvider<DbLogger>(singletonCImpl, 8));
      this.provideLogDirectoryPathProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 12));
      this.csvFileLoggerProvider = DoubleCheck.provider(new SwitchingProvider<CsvFileLogger>(singletonCImpl, 11));
      this.logCatLoggerProvider = DoubleCheck.provider(new SwitchingProvider<LogCatLogger>(singletonCImpl, 13));
      this.nodeServiceStoreProvider = DoubleCheck.provider(new SwitchingProvider<NodeServiceStore>(singletonCImpl, 7));
      this.nodeServerStoreProvider = DoubleCheck.provider(new SwitchingProvider<NodeServerStore>(singletonCImpl, 14));
      this.otaServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<OtaServiceImpl>(singletonCImpl, 15));
      // Wrapping in DoubleCheck means every view model gets the same BlueManagerImpl for the life
      // of this graph.
      this.blueManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<BlueManagerImpl>(singletonCImpl, 0));
      this.provideDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonCImpl, 17));
      // Separate DoubleCheck wrapper, so this scope is a second singleton distinct from the one at
      // id 5.
      this.provideCoroutineScopeProvider2 = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 18));
      this.stPreferencesImplProvider = DoubleCheck.provider(new SwitchingProvider<StPreferencesImpl>(singletonCImpl, 16));
      this.audioCodecManagerProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<AudioCodecManagerProviderImpl>(singletonCImpl, 21));
      this.audioServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<AudioServiceImpl>(singletonCImpl, 20));
      this.calibrationServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<CalibrationServiceImpl>(singletonCImpl, 22));
      this.stLoginManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<StLoginManagerImpl>(singletonCImpl, 23));
      this.applicationAnalyticsDefaultImplProvider = DoubleCheck.provider(new SwitchingProvider<ApplicationAnalyticsDefaultImpl>(singletonCImpl, 19));
      this.applicationAnalyticsPrivateImplProvider = DoubleCheck.provider(new SwitchingProvider<ApplicationAnalyticsPrivateImpl>(singletonCImpl, 24));
    }

    @Override
    public void injectBlueMsApp(BlueMsApp blueMsApp) {
    }

    /**
     * An empty set, so no module contributes a value to this flag; Hilt then uses its default for
     * fragment context behaviour.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new retained-component builder per call; each retained component built from it gets its
      // own lifecycle but shares these singletons.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new service builder per call, parented directly on this singleton component.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * All 25 singleton bindings share this class, ids 0 to 24; each instance is wrapped by
     * DoubleCheck in initialize(), so each case body runs once per graph unless it throws, in
     * which case the next get() tries again.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Selects the case in get(); the DoubleCheck wrapper caches by provider, so two providers
       * with the same id would create two separate objects.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.st.blue_sdk.BlueManagerImpl 
          // The first call cascades: BluetoothManager (1), then the repository (2), which builds
          // the API via retrofit(), the DAO (3) and database (4), the scope (5) and preferences
          // (6); then NodeServiceStore (7), which pulls loggers 8 to 13; then NodeServerStore (14)
          // and OtaServiceImpl (15). The repeated store arguments are cache hits, so each
          // parameter pair receives one shared instance.
          return (T) new BlueManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideBLeScannerProvider.get(), singletonCImpl.boardCatalogRepoImplProvider.get(), singletonCImpl.nodeServiceStoreProvider.get(), singletonCImpl.nodeServiceStoreProvider.get(), singletonCImpl.nodeServerStoreProvider.get(), singletonCImpl.nodeServerStoreProvider.get(), singletonCImpl.otaServiceImplProvider.get());

          case 1: // android.bluetooth.BluetoothManager 
          // Derives the BluetoothManager from the application context; later gets return this
          // cached instance.
          return (T) BlueSdkModule_WithProvides_ProvideBLeScannerFactory.provideBLeScanner(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.st.blue_sdk.board_catalog.BoardCatalogRepoImpl 
          // stAppVersionString() runs again here, separately from the run inside
          // boardCatalogApi(); both read the same context, so they produce the same version
          // string.
          return (T) new BoardCatalogRepoImpl(singletonCImpl.boardCatalogApi(), singletonCImpl.provideBoardCatalogDaoProvider.get(), ApiModule_ProvideJsonSerDerFactory.provideJsonSerDer(), singletonCImpl.provideCoroutineScopeProvider.get(), singletonCImpl.stAppVersionString(), singletonCImpl.providePreferencesProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.st.blue_sdk.board_catalog.db.BoardCatalogDao 
          // Asking the database provider here is what creates the database the first time.
          return (T) ApiModule_ProvideBoardCatalogDaoFactory.provideBoardCatalogDao(singletonCImpl.provideBoardCatalogDBProvider.get());

          case 4: // com.st.blue_sdk.board_catalog.db.BoardCatalogDB 
          // Builds the board catalog database from the application context, so it outlives any
          // activity.
          return (T) ApiModule_ProvideBoardCatalogDBFactory.provideBoardCatalogDB(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // kotlinx.coroutines.CoroutineScope 
          // A module-level scope with no inputs; DoubleCheck keeps it the single scope used by the
          // Bluetooth stack and most view models.
          return (T) BlueSdkModule_WithProvides_ProvideCoroutineScopeFactory.provideCoroutineScope();

          case 6: // android.content.SharedPreferences 
          // Preferences come from the application context; the repository is the only object built
          // with them.
          return (T) BoardCatalogModule_WithProvides_ProvidePreferencesFactory.providePreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // com.st.blue_sdk.services.NodeServiceStore 
          // The logger set is computed here, which triggers DbLogger, CsvFileLogger and
          // LogCatLogger; a first get() of this store therefore also creates the logger database
          // and the log directory path.
          return (T) new NodeServiceStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideCoroutineScopeProvider.get(), singletonCImpl.boardCatalogRepoImplProvider.get(), singletonCImpl.setOfLogger());

          case 8: // com.st.blue_sdk.logger.db_logger.DbLogger 
          // Receives both the database and the DAO; the DAO from id 10 is itself taken from the
          // same database instance.
          return (T) new DbLogger(singletonCImpl.provideCoroutineScopeProvider.get(), singletonCImpl.provideLoggerDBProvider.get(), singletonCImpl.provideLoggerDaoProvider.get());

          case 9: // com.st.blue_sdk.logger.db_logger.db.LoggerDB 
          return (T) ApiModule_ProvideLoggerDBFactory.provideLoggerDB(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // com.st.blue_sdk.logger.db_logger.db.LoggerDao 
          // Reads the cached database from id 9, so DbLogger and this DAO work against one
          // database object.
          return (T) ApiModule_ProvideLoggerDaoFactory.provideLoggerDao(singletonCImpl.provideLoggerDBProvider.get());

          case 11: // com.st.blue_sdk.logger.CsvFileLogger 
          // The path from id 12 is resolved first; LogSettingsViewModel later receives the same
          // string.
          return (T) new CsvFileLogger(singletonCImpl.provideLogDirectoryPathProvider.get());

          case 12: // java.lang.String 
          // The log directory is derived from the application context, and once computed it is
          // reused for the life of the graph.
          return (T) BlueSdkModule_WithProvides_ProvideLogDirectoryPathFactory.provideLogDirectoryPath(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13: // com.st.blue_sdk.logger.LogCatLogger 
          // Has no dependencies; DoubleCheck still limits it to one instance per graph.
          return (T) new LogCatLogger();

          case 14: // com.st.blue_sdk.services.NodeServerStore 
          // Needs only the context and the shared BluetoothManager, not the repository or scope.
          return (T) new NodeServerStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideBLeScannerProvider.get());

          case 15: // com.st.blue_sdk.services.ota.OtaServiceImpl 
          // Reuses the scope, BluetoothManager, repository and node service store already built
          // for BlueManagerImpl, passing the store for two parameters.
          return (T) new OtaServiceImpl(singletonCImpl.provideCoroutineScopeProvider.get(), singletonCImpl.provideBLeScannerProvider.get(), singletonCImpl.boardCatalogRepoImplProvider.get(), singletonCImpl.nodeServiceStoreProvider.get(), singletonCImpl.nodeServiceStoreProvider.get());

          case 16: // com.st.preferences.StPreferencesImpl 
          // Gets the second scope from id 18, not id 5, plus a new analytics set whose elements
          // are the two analytics singletons.
          return (T) new StPreferencesImpl(singletonCImpl.provideDataStoreProvider.get(), singletonCImpl.provideCoroutineScopeProvider2.get(), singletonCImpl.setOfApplicationAnalyticsService());

          case 17: // androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> 
          // The preferences DataStore is built from the application context and read only by
          // StPreferencesImpl.
          return (T) StPreferencesModule_WithProvides_ProvideDataStoreFactory.provideDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 18: // kotlinx.coroutines.CoroutineScope 
          // Distinct from case 5 even though both produce a CoroutineScope; the two cases come
          // from different modules.
          return (T) StPreferencesModule_WithProvides_ProvideCoroutineScopeFactory.provideCoroutineScope();

          case 19: // com.st.core.impl.ApplicationAnalyticsDefaultImpl 
          // Has no dependencies; one instance serves every analytics set built in this graph.
          return (T) new ApplicationAnalyticsDefaultImpl();

          case 20: // com.st.blue_sdk.services.audio.AudioServiceImpl 
          // Needs both node stores and the codec provider; its first get() triggers case 21 if the
          // codec provider is not built yet.
          return (T) new AudioServiceImpl(singletonCImpl.provideCoroutineScopeProvider.get(), singletonCImpl.nodeServiceStoreProvider.get(), singletonCImpl.nodeServerStoreProvider.get(), singletonCImpl.audioCodecManagerProviderImplProvider.get());

          case 21: // com.st.blue_sdk.services.audio.codec.factory.AudioCodecManagerProviderImpl 
          // Built with the scope from id 5, the same scope the audio service itself receives.
          return (T) new AudioCodecManagerProviderImpl(singletonCImpl.provideCoroutineScopeProvider.get());

          case 22: // com.st.blue_sdk.services.calibration.CalibrationServiceImpl 
          // Depends only on the node service store, so it can be created without the full
          // BlueManagerImpl.
          return (T) new CalibrationServiceImpl(singletonCImpl.nodeServiceStoreProvider.get());

          case 23: // com.st.login.impl.StLoginManagerImpl 
          // The login configuration is rebuilt through the one-entry map on this single call, then
          // kept inside the manager.
          return (T) new StLoginManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.loginConfigSTLoginConfig());

          case 24: // com.st.internal.impl.ApplicationAnalyticsPrivateImpl 
          // Has no dependencies; it forms the second element of every analytics set.
          return (T) new ApplicationAnalyticsPrivateImpl();

          // Reached only for ids outside 0 to 24, meaning an initialize() assignment and this
          // switch fell out of step.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
