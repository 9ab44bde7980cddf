// Encoders of the motion features (activity, position, gestures, algorithms, intensity, steps,
// fitness, accelerometer events, counter) for the board stand-in, as the SDK's parsers read them.
package com.st.stubs

import com.st.blue_sdk.features.acceleration_event.AccelerationEvent
import com.st.blue_sdk.features.activity_recognition.ActivityRecognition
import com.st.blue_sdk.features.carry_position.CarryPosition
import com.st.blue_sdk.features.event_counter.EventCounter
import com.st.blue_sdk.features.fitness_activity.FitnessActivity
import com.st.blue_sdk.features.gesture_navigation.GestureNavigation
import com.st.blue_sdk.features.mems_gesture.MemsGesture
import com.st.blue_sdk.features.motion_algorithms.MotionAlgorithms
import com.st.blue_sdk.features.motion_intensity.MotionIntensity
import com.st.blue_sdk.features.pedometer.Pedometer
import com.st.blue_sdk.features.proximity_gesture.ProximityGesture
import com.st.blue_sdk.features.toInt32Bytes
import com.st.blue_sdk.features.toUInt16Bytes

private fun bytes(vararg codes: Int) = ByteArray(codes.size) { codes[it].toByte() }

fun FakeBoard.sendActivity(activity: Int, algorithm: Int = 0) = notify(ActivityRecognition.ID, bytes(activity, algorithm))
fun FakeBoard.sendCarryPosition(position: Int) = notify(CarryPosition.ID, bytes(position))
fun FakeBoard.sendMemsGesture(gesture: Int) = notify(MemsGesture.ID, bytes(gesture))
fun FakeBoard.sendMotionAlgorithm(algorithm: Int, output: Int) = notify(MotionAlgorithms.ID, bytes(algorithm, output))
fun FakeBoard.sendMotionIntensity(intensity: Int) = notify(MotionIntensity.ID, bytes(intensity))
fun FakeBoard.sendPedometer(steps: Int, frequency: Int) = notify(Pedometer.ID, steps.toInt32Bytes() + frequency.toUInt16Bytes())
fun FakeBoard.sendFitness(exercise: Int, count: Int) = notify(FitnessActivity.ID, bytes(exercise) + count.toUInt16Bytes())
fun FakeBoard.sendAccelerationEvent(event: Int, value: Int = 0) = notify(AccelerationEvent.ID, bytes(event) + value.toUInt16Bytes())
fun FakeBoard.sendProximityGesture(gesture: Int) = notify(ProximityGesture.ID, bytes(gesture))
fun FakeBoard.sendGestureNavigation(gesture: Int) = notify(GestureNavigation.ID, bytes(gesture))
fun FakeBoard.sendEventCount(count: Int) = notify(EventCounter.ID, count.toInt32Bytes())
