/*
 * Builds the navigation requests that leave the demo list screen, each pairing a navigation action
 * id with the arguments that action carries. Callers reach them only through the companion
 * functions. Most of those wrap their parameters in a private data class implementing
 * NavDirections. One returns an ActionOnlyNavDirections for the single argument-less demo list
 * action, and the global ones forward to DemoShowcaseNavGraphDirections. A request object keeps
 * its parameters as immutable properties and turns them into a fresh Bundle, keyed by parameter
 * name, each time arguments is read. No state is shared between requests, and the factories need
 * no call order.
 */
package com.st.demo_showcase.ui.demo_list

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.st.demo_showcase.DemoShowcaseNavGraphDirections
import com.st.demo_showcase.R

/**
 * The private constructor leaves the companion object as the only entry point, and nothing in this
 * class ever creates an instance of it.
 */
class DemoListFragmentDirections private constructor() {
  /**
   * Carries only the node id to the acceleration event action. Because the class is private,
   * callers see it only as the NavDirections returned by its factory, so nodeId can be read back
   * only through arguments. As a data class, two requests with the same nodeId are equal and hash
   * alike, so a test can compare a produced request with an expected one.
   */
  private data class ActionDemoListToAccelerationEventFragment(
    public val nodeId: String
  ) : NavDirections {
    /**
     * The id must name an action reachable from the current destination when
     * NavController.navigate is called; otherwise navigation fails at run time rather than at
     * compile time.
     */
    public override val actionId: Int =
        R.id.action_demoList_to_accelerationEventFragment

    /**
     * Rebuilt on every read instead of cached, so a caller that mutates the returned Bundle
     * changes neither this request nor later reads of it.
     */
    public override val arguments: Bundle
      get() {
        // Bundle() starts empty, so the result holds exactly the keys written below and nothing
        // else.
        val result = Bundle()
        // Every data class in this file writes the node id under the literal key "nodeId", so any
        // reader of these bundles must use that exact spelling. Since the property is
        // non-nullable, the stored value is never null.
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  /**
   * Same shape as the acceleration event request: one non-null nodeId under the "nodeId" key, with
   * only the action id differing.
   */
  private data class ActionDemoListToActivityRecognitionFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_demoList_to_activityRecognitionFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  /**
   * Two of these built from the same nodeId are equal. They never equal a request of another class
   * with the same nodeId, because data class equality also compares the runtime class.
   */
  private data class ActionDemoListToAudioClassificationDemoFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_demoList_to_audioClassificationDemoFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  private data class ActionDemoListToBeamFormingFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_beamFormingFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  private data class ActionDemoListToBinaryContentFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_binaryContentFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  private data class ActionDemoListToBlueVoiceFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_blueVoiceFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  /**
   * For a given nodeId this produces the same bundle as the BlueVoice request, so the action id
   * alone decides which destination is opened.
   */
  private data class ActionDemoListToBlueVoiceFullDuplexFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_blueVoiceFullDuplexFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  private data class ActionDemoListToCarryPositionFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_carryPositionFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  /**
   * Holds no cloud settings of its own; only the node id travels with this action.
   */
  private data class ActionDemoListToCloudAzureIotCentralFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_cloudAzureIotCentralFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  private data class ActionDemoListToCloudMqttFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_cloudMqttFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  private data class ActionDemoListToColorAmbientLightFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_colorAmbientLightFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  /**
   * The action id here names a graph rather than a fragment, but the request is built exactly like
   * the fragment ones: the id plus a one-key bundle.
   */
  private data class ActionDemoListToCompassDemoGraph(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_compassDemoGraph

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  /**
   * The property is a plain String, so an empty string is accepted and forwarded unchanged; this
   * class checks nothing about the value.
   */
  private data class ActionDemoListToElectricChargeVariationFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_demoList_to_electricChargeVariationFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  private data class ActionDemoListToEnvironmentalDemoFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_environmentalDemoFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  private data class ActionDemoListToEventCounterFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_eventCounterFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  /**
   * Like the compass request, this targets an action named for a graph and passes only the node
   * id.
   */
  private data class ActionDemoListToExtConfigDemoGraph(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_extConfigDemoGraph

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  private data class ActionDemoListToFftAmplitudeFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_fftAmplitudeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  private data class ActionDemoListToFitnessActivityDemoFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_fitnessActivityDemoFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  /**
   * Single-argument request; its bundle matches the others except that it travels with its own
   * action id.
   */
  private data class ActionDemoListToFlowDemoFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_flowDemoFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  /**
   * The only request here with optional parameters. Its defaults match those of its factory, so
   * building it from a node id alone yields fwUrl null and fwLock false.
   */
  private data class ActionDemoListToFwUpgrade(
    public val nodeId: String,
    public val fwUrl: String? = null,
    public val fwLock: Boolean = false
  ) : NavDirections {
    /**
     * One action id serves every combination of fwUrl and fwLock; the arguments, not the id, carry
     * the variation.
     */
    public override val actionId: Int = R.id.action_demoList_to_fwUpgrade

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        // putString accepts null, so when fwUrl is null the "fwUrl" key is still written, holding
        // null, rather than left out. A reader that checks containsKey therefore sees it present
        // in every case.
        result.putString("fwUrl", this.fwUrl)
        // fwLock is always written, so the destination receives an explicit false when the caller
        // omitted it. For example, actionDemoListToFwUpgrade("n1") yields a bundle of nodeId "n1",
        // fwUrl null and fwLock false.
        result.putBoolean("fwLock", this.fwLock)
        return result
      }
  }

  /**
   * Single-argument request; the bundle layout is identical to the acceleration event one.
   */
  private data class ActionDemoListToGestureNavigationDemoFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_demoList_to_gestureNavigationDemoFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  private data class ActionDemoListToGnssFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_gnssFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  private data class ActionDemoListToHeartRateDemoFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_heartRateDemoFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  private data class ActionDemoListToHighSpeedDataLogFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_highSpeedDataLogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  private data class ActionDemoListToLedControlFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_ledControlFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  /**
   * Carries the node id alone; nothing in the request tells the destination which demo to show
   * beyond the action id itself.
   */
  private data class ActionDemoListToLegacyDemoFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_legacyDemoFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  private data class ActionDemoListToLevelDemoFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_levelDemoFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  private data class ActionDemoListToMedicalSignalFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_medicalSignalFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  private data class ActionDemoListToMemsGestureFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_memsGestureFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  /**
   * Single-argument request; equality and hashing come only from nodeId within this class.
   */
  private data class ActionDemoListToMotionAlgorithmsFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_motionAlgorithmsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  private data class ActionDemoListToMotionIntensityFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_motionIntensityFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  private data class ActionDemoListToMultiNeuralNetworkFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_multiNeuralNetworkFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  /**
   * One of three sibling single-argument requests whose action ids differ; with the classification
   * and extrapolation requests it sends the same "nodeId"-only bundle.
   */
  private data class ActionDemoListToNeaiAnomalyDetectionFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_demoList_to_neaiAnomalyDetectionFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  private data class ActionDemoListToNeaiClassificationFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_neaiClassificationFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  private data class ActionDemoListToNeaiExtrapolationFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_neaiExtrapolationFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  private data class ActionDemoListToNfcWritingFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_nfcWritingFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  /**
   * Single-argument request; the node id is copied into a new Bundle on every read of arguments.
   */
  private data class ActionDemoListToNodeStatusFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_nodeStatusFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  private data class ActionDemoListToPedometerFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_pedometerFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  private data class ActionDemoListToPianoFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_pianoFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  /**
   * isExpert has no default, so every caller of its factory must choose it explicitly.
   */
  private data class ActionDemoListToPlotFragment(
    public val nodeId: String,
    public val isExpert: Boolean
  ) : NavDirections {
    /**
     * The same action id is used whether isExpert is true or false; only the boolean in the bundle
     * tells the two modes apart.
     */
    public override val actionId: Int = R.id.action_demoList_to_plotFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        // Stored as a primitive boolean. Reading it under a misspelled key with getBoolean returns
        // false without error, which a reader would mistake for a non-expert request.
        result.putBoolean("isExpert", this.isExpert)
        return result
      }
  }

  /**
   * This local action carries only nodeId. The global Pnpl action further down can also pass an
   * optional demoName, so the two produce different bundles for the same node.
   */
  private data class ActionDemoListToPnplFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_pnplFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  private data class ActionDemoListToPredictedMaintenanceFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_demoList_to_predictedMaintenanceFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  private data class ActionDemoListToProximityGestureRecognitionFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_demoList_to_proximityGestureRecognitionFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  /**
   * Single-argument request with its own action id, distinct from the Pnpl one; both send only
   * "nodeId".
   */
  private data class ActionDemoListToRawPnplFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_rawPnplFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  /**
   * Two required strings. demoType has no default and is non-nullable, so both keys are always
   * written with non-null values.
   */
  private data class ActionDemoListToRegistersDemoFragment(
    public val nodeId: String,
    public val demoType: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_registersDemoFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        // Written under "demoType" alongside "nodeId". For example, ("n1", "x") produces a bundle
        // whose two keys map to "n1" and "x".
        result.putString("demoType", this.demoType)
        return result
      }
  }

  private data class ActionDemoListToSensorFusionFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_sensorFusionFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  /**
   * Single-argument request; the node id is its whole payload.
   */
  private data class ActionDemoListToSmartMotorControlFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_demoList_to_smartMotorControlFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  private data class ActionDemoListToSourceLocalizationFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_demoList_to_sourceLocalizationFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  private data class ActionDemoListToSwitchDemoFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_switchDemoFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  private data class ActionDemoListToTextualMonitorFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_textualMonitorFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  /**
   * Single-argument request; as with the others, the action id comes from R and the bundle holds
   * one key.
   */
  private data class ActionDemoListToTofObjectsDetectionFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_demoList_to_tofObjectsDetectionFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  /**
   * Single-argument request, built like the rest; nothing in the class marks it apart from the
   * other destinations.
   */
  private data class ActionDemoListToWorkingInProgressFragment(
    public val nodeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_demoList_to_workingInProgressFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nodeId", this.nodeId)
        return result
      }
  }

  /**
   * Each factory returns the interface type NavDirections, which hides the private request
   * classes. Callers therefore depend only on actionId and arguments, and none of these factories
   * validates its input.
   */
  public companion object {
    /**
     * ActionOnlyNavDirections carries the action id with an empty arguments bundle. It is the only
     * demo list action here built without a data class, since it takes no parameters.
     */
    public fun actionDemoListToUserProfilingNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_demoList_to_user_profiling_nav_graph)

    /**
     * Passes nodeId straight to the constructor. Each call makes a new request object, and two
     * calls with the same value return equal objects.
     */
    public fun actionDemoListToEnvironmentalDemoFragment(nodeId: String): NavDirections =
        ActionDemoListToEnvironmentalDemoFragment(nodeId)

    public fun actionDemoListToLevelDemoFragment(nodeId: String): NavDirections =
        ActionDemoListToLevelDemoFragment(nodeId)

    public fun actionDemoListToFitnessActivityDemoFragment(nodeId: String): NavDirections =
        ActionDemoListToFitnessActivityDemoFragment(nodeId)

    public fun actionDemoListToCompassDemoGraph(nodeId: String): NavDirections =
        ActionDemoListToCompassDemoGraph(nodeId)

    public fun actionDemoListToHighSpeedDataLogFragment(nodeId: String): NavDirections =
        ActionDemoListToHighSpeedDataLogFragment(nodeId)

    public fun actionDemoListToBlueVoiceFragment(nodeId: String): NavDirections =
        ActionDemoListToBlueVoiceFragment(nodeId)

    public fun actionDemoListToBlueVoiceFullDuplexFragment(nodeId: String): NavDirections =
        ActionDemoListToBlueVoiceFullDuplexFragment(nodeId)

    public fun actionDemoListToBeamFormingFragment(nodeId: String): NavDirections =
        ActionDemoListToBeamFormingFragment(nodeId)

    public fun actionDemoListToGestureNavigationDemoFragment(nodeId: String): NavDirections =
        ActionDemoListToGestureNavigationDemoFragment(nodeId)

    public fun actionDemoListToNeaiAnomalyDetectionFragment(nodeId: String): NavDirections =
        ActionDemoListToNeaiAnomalyDetectionFragment(nodeId)

    public fun actionDemoListToNeaiClassificationFragment(nodeId: String): NavDirections =
        ActionDemoListToNeaiClassificationFragment(nodeId)

    public fun actionDemoListToEventCounterFragment(nodeId: String): NavDirections =
        ActionDemoListToEventCounterFragment(nodeId)

    public fun actionDemoListToPianoFragment(nodeId: String): NavDirections =
        ActionDemoListToPianoFragment(nodeId)

    public fun actionDemoListToPnplFragment(nodeId: String): NavDirections =
        ActionDemoListToPnplFragment(nodeId)

    /**
     * Both parameters are required here, mirroring the request class, which has no defaults.
     */
    public fun actionDemoListToPlotFragment(nodeId: String, isExpert: Boolean): NavDirections =
        ActionDemoListToPlotFragment(nodeId, isExpert)

    public fun actionDemoListToNfcWritingFragment(nodeId: String): NavDirections =
        ActionDemoListToNfcWritingFragment(nodeId)

    public fun actionDemoListToBinaryContentFragment(nodeId: String): NavDirections =
        ActionDemoListToBinaryContentFragment(nodeId)

    public fun actionDemoListToExtConfigDemoGraph(nodeId: String): NavDirections =
        ActionDemoListToExtConfigDemoGraph(nodeId)

    /**
     * Defaults repeat those of ActionDemoListToFwUpgrade, so callers may pass only nodeId or name
     * fwLock alone, e.g. actionDemoListToFwUpgrade(id, fwLock = true) keeps fwUrl null.
     */
    public fun actionDemoListToFwUpgrade(
      nodeId: String,
      fwUrl: String? = null,
      fwLock: Boolean = false
    ): NavDirections = ActionDemoListToFwUpgrade(nodeId, fwUrl, fwLock)

    public fun actionDemoListToTofObjectsDetectionFragment(nodeId: String): NavDirections =
        ActionDemoListToTofObjectsDetectionFragment(nodeId)

    public fun actionDemoListToColorAmbientLightFragment(nodeId: String): NavDirections =
        ActionDemoListToColorAmbientLightFragment(nodeId)

    public fun actionDemoListToGnssFragment(nodeId: String): NavDirections =
        ActionDemoListToGnssFragment(nodeId)

    public fun actionDemoListToElectricChargeVariationFragment(nodeId: String): NavDirections =
        ActionDemoListToElectricChargeVariationFragment(nodeId)

    public fun actionDemoListToMotionIntensityFragment(nodeId: String): NavDirections =
        ActionDemoListToMotionIntensityFragment(nodeId)

    public fun actionDemoListToActivityRecognitionFragment(nodeId: String): NavDirections =
        ActionDemoListToActivityRecognitionFragment(nodeId)

    public fun actionDemoListToCarryPositionFragment(nodeId: String): NavDirections =
        ActionDemoListToCarryPositionFragment(nodeId)

    public fun actionDemoListToMemsGestureFragment(nodeId: String): NavDirections =
        ActionDemoListToMemsGestureFragment(nodeId)

    public fun actionDemoListToMotionAlgorithmsFragment(nodeId: String): NavDirections =
        ActionDemoListToMotionAlgorithmsFragment(nodeId)

    public fun actionDemoListToPedometerFragment(nodeId: String): NavDirections =
        ActionDemoListToPedometerFragment(nodeId)

    /**
     * Signature wrapped over two lines only for length; behaviour matches the other one-argument
     * factories.
     */
    public fun actionDemoListToProximityGestureRecognitionFragment(nodeId: String):
        NavDirections = ActionDemoListToProximityGestureRecognitionFragment(nodeId)

    public fun actionDemoListToSwitchDemoFragment(nodeId: String): NavDirections =
        ActionDemoListToSwitchDemoFragment(nodeId)

    public fun actionDemoListToLegacyDemoFragment(nodeId: String): NavDirections =
        ActionDemoListToLegacyDemoFragment(nodeId)

    /**
     * Forwards both strings unchanged, so an empty demoType reaches the destination as an empty
     * string under "demoType".
     */
    public fun actionDemoListToRegistersDemoFragment(nodeId: String, demoType: String): NavDirections =
        ActionDemoListToRegistersDemoFragment(nodeId, demoType)

    public fun actionDemoListToAccelerationEventFragment(nodeId: String): NavDirections =
        ActionDemoListToAccelerationEventFragment(nodeId)

    public fun actionDemoListToSourceLocalizationFragment(nodeId: String): NavDirections =
        ActionDemoListToSourceLocalizationFragment(nodeId)

    public fun actionDemoListToAudioClassificationDemoFragment(nodeId: String): NavDirections =
        ActionDemoListToAudioClassificationDemoFragment(nodeId)

    public fun actionDemoListToLedControlFragment(nodeId: String): NavDirections =
        ActionDemoListToLedControlFragment(nodeId)

    public fun actionDemoListToNodeStatusFragment(nodeId: String): NavDirections =
        ActionDemoListToNodeStatusFragment(nodeId)

    public fun actionDemoListToTextualMonitorFragment(nodeId: String): NavDirections =
        ActionDemoListToTextualMonitorFragment(nodeId)

    public fun actionDemoListToHeartRateDemoFragment(nodeId: String): NavDirections =
        ActionDemoListToHeartRateDemoFragment(nodeId)

    public fun actionDemoListToSensorFusionFragment(nodeId: String): NavDirections =
        ActionDemoListToSensorFusionFragment(nodeId)

    public fun actionDemoListToFftAmplitudeFragment(nodeId: String): NavDirections =
        ActionDemoListToFftAmplitudeFragment(nodeId)

    public fun actionDemoListToPredictedMaintenanceFragment(nodeId: String): NavDirections =
        ActionDemoListToPredictedMaintenanceFragment(nodeId)

    public fun actionDemoListToMultiNeuralNetworkFragment(nodeId: String): NavDirections =
        ActionDemoListToMultiNeuralNetworkFragment(nodeId)

    /**
     * Same one-argument pass-through as the other factories in this object.
     */
    public fun actionDemoListToWorkingInProgressFragment(nodeId: String): NavDirections =
        ActionDemoListToWorkingInProgressFragment(nodeId)

    public fun actionDemoListToFlowDemoFragment(nodeId: String): NavDirections =
        ActionDemoListToFlowDemoFragment(nodeId)

    public fun actionDemoListToRawPnplFragment(nodeId: String): NavDirections =
        ActionDemoListToRawPnplFragment(nodeId)

    public fun actionDemoListToSmartMotorControlFragment(nodeId: String): NavDirections =
        ActionDemoListToSmartMotorControlFragment(nodeId)

    public fun actionDemoListToCloudAzureIotCentralFragment(nodeId: String): NavDirections =
        ActionDemoListToCloudAzureIotCentralFragment(nodeId)

    public fun actionDemoListToCloudMqttFragment(nodeId: String): NavDirections =
        ActionDemoListToCloudMqttFragment(nodeId)

    public fun actionDemoListToNeaiExtrapolationFragment(nodeId: String): NavDirections =
        ActionDemoListToNeaiExtrapolationFragment(nodeId)

    public fun actionDemoListToMedicalSignalFragment(nodeId: String): NavDirections =
        ActionDemoListToMedicalSignalFragment(nodeId)

    /**
     * Global action, forwarded to DemoShowcaseNavGraphDirections instead of built locally;
     * demoName defaults to null and is passed through exactly as given.
     */
    public fun globalActionToPnplFragment(nodeId: String, demoName: String? = null):
        NavDirections = DemoShowcaseNavGraphDirections.globalActionToPnplFragment(nodeId,
      demoName)

    /**
     * Argument-less global action; the result comes entirely from DemoShowcaseNavGraphDirections.
     */
    public fun globalActionToDebugConsole(): NavDirections =
        DemoShowcaseNavGraphDirections.globalActionToDebugConsole()

    /**
     * Forwarded unchanged; this class adds no arguments of its own to the global actions.
     */
    public fun globalActionToHomeFragment(): NavDirections =
        DemoShowcaseNavGraphDirections.globalActionToHomeFragment()

    /**
     * Argument-less global action, forwarded like the two above.
     */
    public fun globalActionToLogSettings(): NavDirections =
        DemoShowcaseNavGraphDirections.globalActionToLogSettings()

    /**
     * The only forwarded global action that takes just a node id; the value is handed on
     * unchecked.
     */
    public fun globalActionToSerialConsole(nodeId: String): NavDirections =
        DemoShowcaseNavGraphDirections.globalActionToSerialConsole(nodeId)

    /**
     * Reachable here as well as from DemoShowcaseNavGraphDirections; it forwards with no
     * arguments, and its action id is whatever that call returns.
     */
    public fun actionUserProfilingNavGraphToDemoList(): NavDirections =
        DemoShowcaseNavGraphDirections.actionUserProfilingNavGraphToDemoList()
  }
}
