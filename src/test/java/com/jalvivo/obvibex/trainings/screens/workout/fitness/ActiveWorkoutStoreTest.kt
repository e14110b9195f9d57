/*
 * Dispatches player actions into the app's store through AppStore and reads the workout slice
 * after each. A Start with 5 s yields an ongoing fitness workout at step 0 that is playing. A
 * GoToRest to step 1 from step 0 then yields a rest step with no extra time.
 */
package com.jalvivo.obvibex.trainings.screens.workout.fitness

import android.app.Application
import app.chat.factory.GlobalState
import app.dagger.factories.StepState
import app.dagger.factories.WorkoutState
import app.viewmodel.provider.PlayerAction
import com.jalvivo.obvibex.reduxcore.workout.PlaybackStatus
import com.jalvivo.obvibex.reduxcore.workout.fitness.UserNavigation
import com.jalvivo.workoutme.DeviceTestRunner
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** A fitness workout started through the app's own store moves its `activeWorkoutState` (the global reducer's workout slice). */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class ActiveWorkoutStoreTest {

    private val app = AppStore()

    @Test
    fun aStartedFitnessWorkoutGoesToItsRestThroughTheAppStore() {
        // The default GlobalState starts Idle, so any ongoing state read below must come from the
        // dispatched actions.
        assertEquals(WorkoutState.Idle, GlobalState().activeWorkoutState)

        app.dispatcher.dispatch(PlayerAction.Start(Duration.ofSeconds(5)))
        // awaitWorkout returns the slice even when it times out. A start that never lands
        // therefore fails here with a ClassCastException instead of hanging.
        val started = app.awaitWorkout { it is WorkoutState.Ongoing.FitnessOngoing } as WorkoutState.Ongoing.FitnessOngoing
        val exercise = started.workoutProgressState as StepState.Exercise
        assertEquals(0, exercise.stepIndex)
        assertEquals(Duration.ofSeconds(4), exercise.getReadyDuration) // one tick taken off the get-ready time
        assertEquals(PlaybackStatus.Playing, started.workoutPlaybackState.playbackStatus)

        app.dispatcher.dispatch(PlayerAction.GoToRest(1, 0, UserNavigation.Next))
        // This wait checks the step type and not the workout type, since the workout is already
        // FitnessOngoing before the rest.
        val rest = app.awaitWorkout { (it as? WorkoutState.Ongoing.FitnessOngoing)?.workoutProgressState is StepState.Rest }
        val restStep = (rest as WorkoutState.Ongoing.FitnessOngoing).workoutProgressState as StepState.Rest
        assertEquals(1, restStep.stepIndex)
        assertEquals(0, restStep.prevStepIndex)
        assertEquals(Duration.ZERO, restStep.extraTime)
    }
}
