/*
 * Declares the Dagger component tree that Hilt uses for this app: a singleton root, an
 * activity-retained child, and activity, ViewModel, fragment, view and service scopes beneath
 * them. A parent reaches each child through a small builder module in its module list. That module
 * names the child as a subcomponent and binds the child's Builder to the matching Hilt builder
 * interface. Hilt's component managers fetch those builders through the entry-point interfaces
 * each component implements, so components are built root first and each child can use every
 * binding of its ancestors. Feature ViewModels enter in two halves: key modules in the
 * activity-retained scope and binding modules in the ViewModel scope, while activity and fragment
 * injectors are interfaces the component for their scope implements.
 */
package com.st.bluems;

import com.st.acceleration_event.AccelerationEventFragment_GeneratedInjector;
import com.st.acceleration_event.AccelerationEventViewModel_HiltModules;
import com.st.activity_recognition.ActivityRecognitionFragment_GeneratedInjector;
import com.st.activity_recognition.ActivityRecognitionViewModel_HiltModules;
import com.st.audio_classification_demo.AudioClassificationDemoFragment_GeneratedInjector;
import com.st.audio_classification_demo.AudioClassificationDemoViewModel_HiltModules;
import com.st.binary_content.BinaryContentFragment_GeneratedInjector;
import com.st.binary_content.BinaryContentViewModel_HiltModules;
import com.st.blue_sdk.board_catalog.api.di.ApiModule;
import com.st.blue_sdk.board_catalog.di.BoardCatalogModule;
import com.st.blue_sdk.di.BlueSdkModule;
import com.st.blue_voice.BlueVoiceFragment_GeneratedInjector;
import com.st.blue_voice.BlueVoiceViewModel_HiltModules;
import com.st.blue_voice.beamforming.BeamFormingFragment_GeneratedInjector;
import com.st.blue_voice.full_duplex.BlueVoiceFullDuplexFragment_GeneratedInjector;
import com.st.bluems.di.BlueMsModule;
import com.st.bluems.ui.home.HomeFragment_GeneratedInjector;
import com.st.bluems.ui.home.HomeViewModel_HiltModules;
import com.st.carry_position.CarryPositionFragment_GeneratedInjector;
import com.st.carry_position.CarryPositionViewModel_HiltModules;
import com.st.catalog.CatalogFragment_GeneratedInjector;
import com.st.catalog.CatalogViewModel_HiltModules;
import com.st.cloud_azure_iot_central.CloudAzureIotCentralFragment_GeneratedInjector;
import com.st.cloud_azure_iot_central.CloudAzureIotCentralViewModel_HiltModules;
import com.st.cloud_mqtt.CloudMqttFragment_GeneratedInjector;
import com.st.cloud_mqtt.CloudMqttViewModel_HiltModules;
import com.st.color_ambient_light.ColorAmbientLightFragment_GeneratedInjector;
import com.st.color_ambient_light.ColorAmbientLightViewModel_HiltModules;
import com.st.compass.CompassFragment_GeneratedInjector;
import com.st.compass.CompassViewModel_HiltModules;
import com.st.core.di.StCoreModule;
import com.st.demo_showcase.ui.DemoShowCaseViewModel_HiltModules;
import com.st.demo_showcase.ui.debug_console.DebugConsoleFragment_GeneratedInjector;
import com.st.demo_showcase.ui.debug_console.DebugConsoleViewModel_HiltModules;
import com.st.demo_showcase.ui.demo_list.DemoListFragment_GeneratedInjector;
import com.st.demo_showcase.ui.demo_show_case.DemoShowCase_GeneratedInjector;
import com.st.demo_showcase.ui.log_settings.LogSettingsFragment_GeneratedInjector;
import com.st.demo_showcase.ui.log_settings.LogSettingsViewModel_HiltModules;
import com.st.demo_showcase.ui.serial_console.SerialConsoleViewModel_HiltModules;
import com.st.demo_showcase.ui.serial_console.SerialConsole_GeneratedInjector;
import com.st.electric_charge_variation.ElectricChargeVariationFragment_GeneratedInjector;
import com.st.electric_charge_variation.ElectricChargeVariationViewModel_HiltModules;
import com.st.environmental.EnvironmentalDemoFragment_GeneratedInjector;
import com.st.environmental.EnvironmentalViewModel_HiltModules;
import com.st.event_counter.EventCounterFragment_GeneratedInjector;
import com.st.event_counter.EventCounterViewModel_HiltModules;
import com.st.ext_config.download.ExtConfigModule;
import com.st.ext_config.ui.cert.CertRegistrationFragment_GeneratedInjector;
import com.st.ext_config.ui.cert.CertRequestFragment_GeneratedInjector;
import com.st.ext_config.ui.cert.CertViewModel_HiltModules;
import com.st.ext_config.ui.ext_config.ExtConfigFragment_GeneratedInjector;
import com.st.ext_config.ui.ext_config.ExtConfigViewModel_HiltModules;
import com.st.ext_config.ui.fw_download.FwDownloadFragment_GeneratedInjector;
import com.st.ext_config.ui.fw_download.FwDownloadViewModel_HiltModules;
import com.st.ext_config.ui.fw_upgrade.FwUpgradeDirectFragment_GeneratedInjector;
import com.st.ext_config.ui.fw_upgrade.FwUpgradeFragment_GeneratedInjector;
import com.st.ext_config.ui.fw_upgrade.FwUpgradeViewModel_HiltModules;
import com.st.fft_amplitude.FFTAmplitudeFragment_GeneratedInjector;
import com.st.fft_amplitude.FFTAmplitudeViewModel_HiltModules;
import com.st.fitness.FitnessActivityFragment_GeneratedInjector;
import com.st.fitness.FitnessActivityViewModel_HiltModules;
import com.st.flow_demo.FlowDemoFragment_GeneratedInjector;
import com.st.flow_demo.FlowDemoViewModel_HiltModules;
import com.st.gesture_navigation.GestureNavigationDemoFragment_GeneratedInjector;
import com.st.gesture_navigation.GestureNavigationViewModel_HiltModules;
import com.st.gnss.GnssFragment_GeneratedInjector;
import com.st.gnss.GnssViewModel_HiltModules;
import com.st.heart_rate_demo.HeartRateDemoFragment_GeneratedInjector;
import com.st.heart_rate_demo.HeartRateDemoViewModel_HiltModules;
import com.st.hight_speed_data_log.HighSpeedDataLogFragment_GeneratedInjector;
import com.st.hight_speed_data_log.HighSpeedDataLogViewModel_HiltModules;
import com.st.led_control.LedControlFragment_GeneratedInjector;
import com.st.led_control.LedControlViewModel_HiltModules;
import com.st.legacy_demo.LegacyDemoFragment_GeneratedInjector;
import com.st.legacy_demo.LegacyDemoViewModel_HiltModules;
import com.st.level.LevelDemoFragment_GeneratedInjector;
import com.st.level.LevelViewModel_HiltModules;
import com.st.login.di.StLoginModule;
import com.st.medical_signal.MedicalSignalFragment_GeneratedInjector;
import com.st.medical_signal.MedicalSignalViewModel_HiltModules;
import com.st.mems_gesture.MemsGestureFragment_GeneratedInjector;
import com.st.mems_gesture.MemsGestureViewModel_HiltModules;
import com.st.motion_algorithms.MotionAlgorithmsFragment_GeneratedInjector;
import com.st.motion_algorithms.MotionAlgorithmsViewModel_HiltModules;
import com.st.motion_intensity.MotionIntensityFragment_GeneratedInjector;
import com.st.motion_intensity.MotionIntensityViewModel_HiltModules;
import com.st.multi_neural_network.MultiNeuralNetworkFragment_GeneratedInjector;
import com.st.multi_neural_network.MultiNeuralNetworkViewModel_HiltModules;
import com.st.neai_anomaly_detection.NeaiAnomalyDetectionFragment_GeneratedInjector;
import com.st.neai_anomaly_detection.NeaiAnomalyDetectionViewModel_HiltModules;
import com.st.neai_classification.NeaiClassificationFragment_GeneratedInjector;
import com.st.neai_classification.NeaiClassificationViewModel_HiltModules;
import com.st.neai_extrapolation.NeaiExtrapolationFragment_GeneratedInjector;
import com.st.neai_extrapolation.NeaiExtrapolationViewModel_HiltModules;
import com.st.nfc_writing.NfcWritingFragment_GeneratedInjector;
import com.st.nfc_writing.NfcWritingViewModel_HiltModules;
import com.st.node_status.NodeStatusFragment_GeneratedInjector;
import com.st.node_status.NodeStatusViewModel_HiltModules;
import com.st.pedometer.PedometerFragment_GeneratedInjector;
import com.st.pedometer.PedometerViewModel_HiltModules;
import com.st.piano.PianoFragment_GeneratedInjector;
import com.st.piano.PianoViewModel_HiltModules;
import com.st.plot.PlotFragment_GeneratedInjector;
import com.st.plot.PlotViewModel_HiltModules;
import com.st.pnpl.PnplFragment_GeneratedInjector;
import com.st.pnpl.PnplViewModel_HiltModules;
import com.st.predicted_maintenance.PredictedMaintenanceFragment_GeneratedInjector;
import com.st.predicted_maintenance.PredictedMaintenanceViewModel_HiltModules;
import com.st.preferences.di.StPreferencesModule;
import com.st.proximity_gesture_recognition.ProximityGestureRecognitionFragment_GeneratedInjector;
import com.st.proximity_gesture_recognition.ProximityGestureRecognitionViewModel_HiltModules;
import com.st.raw_pnpl.RawPnplFragment_GeneratedInjector;
import com.st.raw_pnpl.RawPnplViewModel_HiltModules;
import com.st.registers_demo.RegistersDemoFragment_GeneratedInjector;
import com.st.registers_demo.RegistersDemoViewModel_HiltModules;
import com.st.sensor_fusion.SensorFusionFragment_GeneratedInjector;
import com.st.sensor_fusion.SensorFusionViewModel_HiltModules;
import com.st.smart_motor_control.SmartMotorControlFragment_GeneratedInjector;
import com.st.smart_motor_control.SmartMotorControlViewModel_HiltModules;
import com.st.source_localization.SourceLocalizationFragment_GeneratedInjector;
import com.st.source_localization.SourceLocalizationViewModel_HiltModules;
import com.st.switch_demo.SwitchDemoFragment_GeneratedInjector;
import com.st.switch_demo.SwitchDemoViewModel_HiltModules;
import com.st.terms.TermsFragment_GeneratedInjector;
import com.st.textual_monitor.TextualMonitorFragment_GeneratedInjector;
import com.st.textual_monitor.TextualMonitorViewModel_HiltModules;
import com.st.tof_objects_detection.TofObjectsDetectionFragment_GeneratedInjector;
import com.st.tof_objects_detection.TofObjectsDetectionViewModel_HiltModules;
import com.st.working_in_progress.WorkingInProgressFragment_GeneratedInjector;
import com.st.working_in_progress.WorkingInProgressViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Acts only as a namespace for the component classes and builder modules below; it holds no state
 * and has no behaviour of its own.
 */
public final class BlueMsApp_HiltComponents {
  /**
   * Private so the holder can never be instantiated; everything useful is a static nested type
   * reached through the class name.
   */
  private BlueMsApp_HiltComponents() {
  }

  /**
   * SingletonC installs this module, which makes ActivityRetainedC a child of the singleton scope;
   * Dagger then makes ActivityRetainedC.Builder injectable inside SingletonC.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes the child's builder under Hilt's generic ActivityRetainedComponentBuilder type,
     * which the activity-retained builder entry point on SingletonC returns to Hilt's managers;
     * without this binding that entry point would have nothing to return.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, so each ActivityC is built below an activity-retained
   * instance and can use its bindings, including those from the lifecycle and SavedStateHandle
   * modules listed there.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Binds ActivityC.Builder to ActivityComponentBuilder, the type ActivityRetainedC returns from
     * its activity builder entry point; the activity's component manager sets the activity on it
     * before calling build().
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * ActivityRetainedC also installs this module, so ViewModelC is a sibling of ActivityC rather
   * than its child, and ViewModel bindings can never depend on activity-scoped objects.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Hilt's ViewModel factory receives this builder type and sets the SavedStateHandle and
     * ViewModel lifecycle on it each time it creates a Hilt ViewModel, which gives one ViewModelC
     * per ViewModel instance.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * ActivityC installs this module, so views that belong directly to an activity get a ViewC whose
   * parent is that activity's component.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * ViewComponentBuilder is fetched from ActivityC through its view builder entry point, and the
     * view is set on the builder before build().
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ActivityC installs this module, making each FragmentC a child of its host activity's
   * component, so fragment injection can draw on activity, activity-retained and singleton
   * bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Binds FragmentC.Builder to FragmentComponentBuilder, which ActivityC returns through
     * FragmentComponentBuilderEntryPoint when a fragment asks its host for a component.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * FragmentC installs this module, not ActivityC, so ViewWithFragmentC sits under a fragment and
   * can see fragment-scoped bindings that a plain ViewC cannot.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * ViewWithFragmentComponentBuilder is taken from FragmentC through
     * ViewWithFragmentComponentBuilderEntryPoint; views created inside a fragment use it instead
     * of the activity-level ViewComponentBuilder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * SingletonC installs this module next to the activity-retained builder module, so services hang
   * directly off the application root and never see activity or fragment bindings.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Binds ServiceC.Builder to ServiceComponentBuilder, the type SingletonC hands out through
     * ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Component(
      modules = {
          ApiModule.class,
          com.st.blue_sdk.board_catalog.db.converters.di.ApiModule.class,
          com.st.blue_sdk.logger.db_logger.db.di.ApiModule.class,
          ApplicationContextModule.class,
          BlueMsApp_HiltComponents.ActivityRetainedCBuilderModule.class,
          BlueMsApp_HiltComponents.ServiceCBuilderModule.class,
          BlueMsModule.class,
          BlueMsModule.WithProvides.class,
          BlueSdkModule.class,
          BlueSdkModule.WithProvides.class,
          BoardCatalogModule.class,
          BoardCatalogModule.WithProvides.class,
          ExtConfigModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          StCoreModule.class,
          com.st.internal.di.StCoreModule.class,
          StCoreModule.WithProvides.class,
          StLoginModule.class,
          StLoginModule.WithProvides.class,
          StPreferencesModule.class,
          StPreferencesModule.WithProvides.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements BlueMsApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Per-activity component and child of ActivityRetainedC; it adds the fragment and view builder
   * modules plus Hilt's activity and default ViewModel factory modules. MainActivity is injected
   * through the MainActivity injector interface it implements. The DefaultViewModelFactories and
   * ViewModel factory creator entry points let the activity's default ViewModel factory be wrapped
   * by Hilt's. Hilt's factory reads the ViewModel keys and the ViewModelComponentBuilder bound in
   * the parent.
   */
  @Subcomponent(
      modules = {
          BlueMsApp_HiltComponents.FragmentCBuilderModule.class,
          BlueMsApp_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Dagger supplies the implementation of this builder; Hilt reaches it only through the
    // ActivityComponentBuilder binding in ActivityCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Each KeyModule adds one ViewModel's key to the set Hilt's factory checks before it uses its
   * own providers. A ViewModel whose key is absent goes to the delegate factory instead. Every
   * ViewModel listed here has its BindsModule in ViewModelC, so a new Hilt ViewModel needs an
   * entry in both lists. Keys live here rather than in ViewModelC because the factory must read
   * them before any ViewModelC exists.
   */
  @Subcomponent(
      modules = {
          BlueMsApp_HiltComponents.ActivityCBuilderModule.class,
          BlueMsApp_HiltComponents.ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          AccelerationEventViewModel_HiltModules.KeyModule.class,
          ActivityRecognitionViewModel_HiltModules.KeyModule.class,
          AudioClassificationDemoViewModel_HiltModules.KeyModule.class,
          BinaryContentViewModel_HiltModules.KeyModule.class,
          BlueVoiceViewModel_HiltModules.KeyModule.class,
          CarryPositionViewModel_HiltModules.KeyModule.class,
          CatalogViewModel_HiltModules.KeyModule.class,
          CertViewModel_HiltModules.KeyModule.class,
          CloudAzureIotCentralViewModel_HiltModules.KeyModule.class,
          CloudMqttViewModel_HiltModules.KeyModule.class,
          ColorAmbientLightViewModel_HiltModules.KeyModule.class,
          CompassViewModel_HiltModules.KeyModule.class,
          DebugConsoleViewModel_HiltModules.KeyModule.class,
          DemoShowCaseViewModel_HiltModules.KeyModule.class,
          ElectricChargeVariationViewModel_HiltModules.KeyModule.class,
          EnvironmentalViewModel_HiltModules.KeyModule.class,
          EventCounterViewModel_HiltModules.KeyModule.class,
          ExtConfigViewModel_HiltModules.KeyModule.class,
          FFTAmplitudeViewModel_HiltModules.KeyModule.class,
          FitnessActivityViewModel_HiltModules.KeyModule.class,
          FlowDemoViewModel_HiltModules.KeyModule.class,
          FwDownloadViewModel_HiltModules.KeyModule.class,
          FwUpgradeViewModel_HiltModules.KeyModule.class,
          GestureNavigationViewModel_HiltModules.KeyModule.class,
          GnssViewModel_HiltModules.KeyModule.class,
          HeartRateDemoViewModel_HiltModules.KeyModule.class,
          HighSpeedDataLogViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LedControlViewModel_HiltModules.KeyModule.class,
          LegacyDemoViewModel_HiltModules.KeyModule.class,
          LevelViewModel_HiltModules.KeyModule.class,
          LogSettingsViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MedicalSignalViewModel_HiltModules.KeyModule.class,
          MemsGestureViewModel_HiltModules.KeyModule.class,
          MotionAlgorithmsViewModel_HiltModules.KeyModule.class,
          MotionIntensityViewModel_HiltModules.KeyModule.class,
          MultiNeuralNetworkViewModel_HiltModules.KeyModule.class,
          NeaiAnomalyDetectionViewModel_HiltModules.KeyModule.class,
          NeaiClassificationViewModel_HiltModules.KeyModule.class,
          NeaiExtrapolationViewModel_HiltModules.KeyModule.class,
          NfcWritingViewModel_HiltModules.KeyModule.class,
          NodeStatusViewModel_HiltModules.KeyModule.class,
          PedometerViewModel_HiltModules.KeyModule.class,
          PianoViewModel_HiltModules.KeyModule.class,
          PlotViewModel_HiltModules.KeyModule.class,
          PnplViewModel_HiltModules.KeyModule.class,
          PredictedMaintenanceViewModel_HiltModules.KeyModule.class,
          ProximityGestureRecognitionViewModel_HiltModules.KeyModule.class,
          RawPnplViewModel_HiltModules.KeyModule.class,
          RegistersDemoViewModel_HiltModules.KeyModule.class,
          SensorFusionViewModel_HiltModules.KeyModule.class,
          SerialConsoleViewModel_HiltModules.KeyModule.class,
          SmartMotorControlViewModel_HiltModules.KeyModule.class,
          SourceLocalizationViewModel_HiltModules.KeyModule.class,
          SwitchDemoViewModel_HiltModules.KeyModule.class,
          TextualMonitorViewModel_HiltModules.KeyModule.class,
          TofObjectsDetectionViewModel_HiltModules.KeyModule.class,
          WorkingInProgressViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Hilt's activity-retained manager obtains this builder from SingletonC and keeps the built
    // component across configuration changes. An activity recreated after such a change therefore
    // gets a new ActivityC under the same parent.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Each BindsModule puts one ViewModel's provider into the map, keyed by ViewModel class name,
   * that the factory entry point returns. HiltWrapper_HiltViewModelFactory_ViewModelModule
   * declares that map. These ViewModels see only bindings of ActivityRetainedC and SingletonC.
   * Because a fresh ViewModelC is built for each creation, anything scoped to this component is
   * shared only within one ViewModel.
   */
  @Subcomponent(
      modules = {
          AccelerationEventViewModel_HiltModules.BindsModule.class,
          ActivityRecognitionViewModel_HiltModules.BindsModule.class,
          AudioClassificationDemoViewModel_HiltModules.BindsModule.class,
          BinaryContentViewModel_HiltModules.BindsModule.class,
          BlueVoiceViewModel_HiltModules.BindsModule.class,
          CarryPositionViewModel_HiltModules.BindsModule.class,
          CatalogViewModel_HiltModules.BindsModule.class,
          CertViewModel_HiltModules.BindsModule.class,
          CloudAzureIotCentralViewModel_HiltModules.BindsModule.class,
          CloudMqttViewModel_HiltModules.BindsModule.class,
          ColorAmbientLightViewModel_HiltModules.BindsModule.class,
          CompassViewModel_HiltModules.BindsModule.class,
          DebugConsoleViewModel_HiltModules.BindsModule.class,
          DemoShowCaseViewModel_HiltModules.BindsModule.class,
          ElectricChargeVariationViewModel_HiltModules.BindsModule.class,
          EnvironmentalViewModel_HiltModules.BindsModule.class,
          EventCounterViewModel_HiltModules.BindsModule.class,
          ExtConfigViewModel_HiltModules.BindsModule.class,
          FFTAmplitudeViewModel_HiltModules.BindsModule.class,
          FitnessActivityViewModel_HiltModules.BindsModule.class,
          FlowDemoViewModel_HiltModules.BindsModule.class,
          FwDownloadViewModel_HiltModules.BindsModule.class,
          FwUpgradeViewModel_HiltModules.BindsModule.class,
          GestureNavigationViewModel_HiltModules.BindsModule.class,
          GnssViewModel_HiltModules.BindsModule.class,
          HeartRateDemoViewModel_HiltModules.BindsModule.class,
          HighSpeedDataLogViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LedControlViewModel_HiltModules.BindsModule.class,
          LegacyDemoViewModel_HiltModules.BindsModule.class,
          LevelViewModel_HiltModules.BindsModule.class,
          LogSettingsViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MedicalSignalViewModel_HiltModules.BindsModule.class,
          MemsGestureViewModel_HiltModules.BindsModule.class,
          MotionAlgorithmsViewModel_HiltModules.BindsModule.class,
          MotionIntensityViewModel_HiltModules.BindsModule.class,
          MultiNeuralNetworkViewModel_HiltModules.BindsModule.class,
          NeaiAnomalyDetectionViewModel_HiltModules.BindsModule.class,
          NeaiClassificationViewModel_HiltModules.BindsModule.class,
          NeaiExtrapolationViewModel_HiltModules.BindsModule.class,
          NfcWritingViewModel_HiltModules.BindsModule.class,
          NodeStatusViewModel_HiltModules.BindsModule.class,
          PedometerViewModel_HiltModules.BindsModule.class,
          PianoViewModel_HiltModules.BindsModule.class,
          PlotViewModel_HiltModules.BindsModule.class,
          PnplViewModel_HiltModules.BindsModule.class,
          PredictedMaintenanceViewModel_HiltModules.BindsModule.class,
          ProximityGestureRecognitionViewModel_HiltModules.BindsModule.class,
          RawPnplViewModel_HiltModules.BindsModule.class,
          RegistersDemoViewModel_HiltModules.BindsModule.class,
          SensorFusionViewModel_HiltModules.BindsModule.class,
          SerialConsoleViewModel_HiltModules.BindsModule.class,
          SmartMotorControlViewModel_HiltModules.BindsModule.class,
          SourceLocalizationViewModel_HiltModules.BindsModule.class,
          SwitchDemoViewModel_HiltModules.BindsModule.class,
          TextualMonitorViewModel_HiltModules.BindsModule.class,
          TofObjectsDetectionViewModel_HiltModules.BindsModule.class,
          WorkingInProgressViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Hilt's ViewModel factory configures this builder with the SavedStateHandle and the ViewModel
    // lifecycle before build().
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Has no modules of its own and only inherits ActivityC's bindings, for views hosted directly by
   * an activity.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewCBuilderModule, installed in ActivityC, is the only place this builder is bound.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-fragment component and child of the host ActivityC. Each feature fragment's injector is an
   * interface implemented here, so adding a Hilt fragment means adding its interface to this list.
   * Injectors and ViewModel modules do not pair one to one. TermsFragment and DemoListFragment
   * have injectors but no ViewModel module named after them, and the two cert fragments sit beside
   * a single CertViewModel module. DefaultViewModelFactories.FragmentEntryPoint lets the
   * fragment's default ViewModel factory be wrapped by Hilt's.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AccelerationEventFragment_GeneratedInjector,
      ActivityRecognitionFragment_GeneratedInjector,
      AudioClassificationDemoFragment_GeneratedInjector,
      BinaryContentFragment_GeneratedInjector,
      BlueVoiceFragment_GeneratedInjector,
      BeamFormingFragment_GeneratedInjector,
      BlueVoiceFullDuplexFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      CarryPositionFragment_GeneratedInjector,
      CatalogFragment_GeneratedInjector,
      CloudAzureIotCentralFragment_GeneratedInjector,
      CloudMqttFragment_GeneratedInjector,
      ColorAmbientLightFragment_GeneratedInjector,
      CompassFragment_GeneratedInjector,
      DebugConsoleFragment_GeneratedInjector,
      DemoListFragment_GeneratedInjector,
      DemoShowCase_GeneratedInjector,
      LogSettingsFragment_GeneratedInjector,
      SerialConsole_GeneratedInjector,
      ElectricChargeVariationFragment_GeneratedInjector,
      EnvironmentalDemoFragment_GeneratedInjector,
      EventCounterFragment_GeneratedInjector,
      CertRegistrationFragment_GeneratedInjector,
      CertRequestFragment_GeneratedInjector,
      ExtConfigFragment_GeneratedInjector,
      FwDownloadFragment_GeneratedInjector,
      FwUpgradeDirectFragment_GeneratedInjector,
      FwUpgradeFragment_GeneratedInjector,
      FFTAmplitudeFragment_GeneratedInjector,
      FitnessActivityFragment_GeneratedInjector,
      FlowDemoFragment_GeneratedInjector,
      GestureNavigationDemoFragment_GeneratedInjector,
      GnssFragment_GeneratedInjector,
      HeartRateDemoFragment_GeneratedInjector,
      HighSpeedDataLogFragment_GeneratedInjector,
      LedControlFragment_GeneratedInjector,
      LegacyDemoFragment_GeneratedInjector,
      LevelDemoFragment_GeneratedInjector,
      MedicalSignalFragment_GeneratedInjector,
      MemsGestureFragment_GeneratedInjector,
      MotionAlgorithmsFragment_GeneratedInjector,
      MotionIntensityFragment_GeneratedInjector,
      MultiNeuralNetworkFragment_GeneratedInjector,
      NeaiAnomalyDetectionFragment_GeneratedInjector,
      NeaiClassificationFragment_GeneratedInjector,
      NeaiExtrapolationFragment_GeneratedInjector,
      NfcWritingFragment_GeneratedInjector,
      NodeStatusFragment_GeneratedInjector,
      PedometerFragment_GeneratedInjector,
      PianoFragment_GeneratedInjector,
      PlotFragment_GeneratedInjector,
      PnplFragment_GeneratedInjector,
      PredictedMaintenanceFragment_GeneratedInjector,
      ProximityGestureRecognitionFragment_GeneratedInjector,
      RawPnplFragment_GeneratedInjector,
      RegistersDemoFragment_GeneratedInjector,
      SensorFusionFragment_GeneratedInjector,
      SmartMotorControlFragment_GeneratedInjector,
      SourceLocalizationFragment_GeneratedInjector,
      SwitchDemoFragment_GeneratedInjector,
      TermsFragment_GeneratedInjector,
      TextualMonitorFragment_GeneratedInjector,
      TofObjectsDetectionFragment_GeneratedInjector,
      WorkingInProgressFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Returned to fragments through FragmentComponentBuilderEntryPoint on ActivityC; the fragment
    // instance is set on it before build().
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules of its own; views created inside a fragment inherit FragmentC's bindings
   * through it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentCBuilderModule, which FragmentC installs, is the only place this builder is
     * bound.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of SingletonC with no modules of its own, so a service sees only application-wide
   * bindings plus the service instance set on its builder.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound in ServiceCBuilderModule; Hilt's service component manager obtains it from SingletonC
     * and sets the service before build().
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
