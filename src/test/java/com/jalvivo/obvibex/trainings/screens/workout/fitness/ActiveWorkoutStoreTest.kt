package com.jalvivo.obvibex.trainings.screens.workout.fitness

import android.app.Application
import android.os.Looper
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.dagger.factories.StepState
import app.dagger.factories.WorkoutState
import app.injection.testAppComponent
import app.viewmodel.provider.PlayerAction
import com.jalvivo.obvibex.reduxcore.workout.PlaybackStatus
import com.jalvivo.obvibex.reduxcore.workout.fitness.UserNavigation
import com.jalvivo.workoutme.DeviceTestRunner
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A fitness workout started through the app's own store moves its `activeWorkoutState` (the global reducer's workout slice). */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class ActiveWorkoutStoreTest {

    @Test
    fun aStartedFitnessWorkoutGoesToItsRestThroughTheAppStore() {
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val component = testAppComponent()
        val store = component.storeProvider.get()
        val dispatcher = component.actionDispatcherProvider.get()
        store.state
        while (dispatcher.actions.subscriptionCount.value == 0) Thread.sleep(10)
        fun awaitWorkout(done: (WorkoutState) -> Boolean): WorkoutState {
            val end = System.currentTimeMillis() + 10_000
            while (!done(store.state.value.activeWorkoutState) && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            return store.state.value.activeWorkoutState
        }
        assertEquals(WorkoutState.Idle, GlobalState().activeWorkoutState)

        dispatcher.dispatch(PlayerAction.Start(Duration.ofSeconds(5)))
        val started = awaitWorkout { it is WorkoutState.Ongoing.FitnessOngoing } as WorkoutState.Ongoing.FitnessOngoing
        val exercise = started.workoutProgressState as StepState.Exercise
        assertEquals(0, exercise.stepIndex)
        assertEquals(Duration.ofSeconds(4), exercise.getReadyDuration) // one tick taken off the get-ready time
        assertEquals(PlaybackStatus.Playing, started.workoutPlaybackState.playbackStatus)

        dispatcher.dispatch(PlayerAction.GoToRest(1, 0, UserNavigation.Next))
        val rest = awaitWorkout { (it as? WorkoutState.Ongoing.FitnessOngoing)?.workoutProgressState is StepState.Rest }
        val restStep = (rest as WorkoutState.Ongoing.FitnessOngoing).workoutProgressState as StepState.Rest
        assertEquals(1, restStep.stepIndex)
        assertEquals(0, restStep.prevStepIndex)
        assertEquals(Duration.ZERO, restStep.extraTime)
    }
}
