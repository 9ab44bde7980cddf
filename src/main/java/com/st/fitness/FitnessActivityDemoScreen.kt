package com.st.fitness

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.st.blue_sdk.features.fitness_activity.FitnessActivity
import com.st.motion_common.Event
import com.st.motion_common.MotionDemo

/** Pictures of the exercises, by code (0: none or unknown). */
private val ICONS = listOf(
    R.drawable.fitness_unknown_activity_icon, R.drawable.fitness_bicipet_curl_icon, R.drawable.fitness_squat_icon, R.drawable.fitness_push_up_icon
)

/** Choose the exercise that the board counts, and see its repetitions. */
@Composable
fun FitnessActivityDemoScreen(modifier: Modifier, viewModel: FitnessActivityViewModel, nodeId: String) = MotionDemo(
    viewModel, nodeId, modifier, FitnessActivity.EXERCISES.withIndex().drop(1).associate { (i, name) -> i to name }, FitnessActivity.SET_EXERCISE
) { updates ->
    val info = updates.first().data
    // An exercise code outside ICONS, including a negative one, falls back to the unknown picture
    // at index 0.
    Event("${info.count.value}", ICONS.getOrElse(info.exercise.value) { ICONS[0] }, "${info.exerciseName} repetitions")
}
