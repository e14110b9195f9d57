/*
 * Drives the workout reducer through a distance workout's start, an app-button pause and a long
 * video's player start, and checks the workout state after each step. Each dispatch goes through
 * app.dispatcher and is followed by awaitWorkout, which hands back the state that first matches
 * its predicate, so each check reads a settled state rather than racing the reducer. The order
 * matters: the pause is checked on the distance state, and only the player's later Start turns the
 * workout into a long-video one.
 */
package com.jalvivo.obvibex.trainings.screens.workout.fitness

import android.app.Application
import app.dravalor.sideeffects.PlayerEvent
import app.dagger.factories.WorkoutState
import com.jalvivo.obvibex.reduxcore.workout.PlaybackStatus
import com.jalvivo.obvibex.reduxcore.workout.distance.WorkoutPauseSource
import com.jalvivo.workoutme.DeviceTestRunner
import java.time.LocalDateTime
import app.workout.state.WorkoutAction as WelneNixAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The workout reducer hands each kind of action to its own reducer: distance actions, then the long video's events. */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class WorkoutActionRoutingStoreTest {
    private val app = AppStore()

    @Test
    fun distanceActionsAndLongVideoEventsReachTheirOwnReducers() {
        app.dispatcher.dispatch(WelneNixAction.Start(LocalDateTime.of(2026, 1, 5, 7, 30), "lifecycle-1"))
        val distance = app.awaitWorkout { it is WorkoutState.Ongoing.DistanceOngoing } as WorkoutState.Ongoing.DistanceOngoing
        assertEquals("lifecycle-1", distance.appLifecycleIdAtStart)
        // A distance workout that has just started is on its first step, index 0.
        assertEquals(0, distance.workoutProgressState.stepIndex)

        // The app's button pauses (a system or automated pause would suspend).
        app.dispatcher.dispatch(WelneNixAction.Pause(WorkoutPauseSource.AppButton))
        // A state that is not DistanceOngoing also satisfies this predicate, because the safe call
        // gives null and null differs from Playing; the cast on the next line then throws.
        val paused = app.awaitWorkout { (it as? WorkoutState.Ongoing.DistanceOngoing)?.workoutPlaybackState?.playbackStatus != PlaybackStatus.Playing }
        assertEquals(PlaybackStatus.Paused, (paused as WorkoutState.Ongoing.DistanceOngoing).workoutPlaybackState.playbackStatus)

        app.dispatcher.dispatch(PlayerEvent.Start(soundEnabled = true))
        val video = app.awaitWorkout { it is WorkoutState.Ongoing.LongVideoOngoing } as WorkoutState.Ongoing.LongVideoOngoing
        assertEquals(true, video.workoutPlaybackState.isSoundEnabled)
        assertEquals(PlaybackStatus.Playing, video.workoutPlaybackState.playbackStatus)
    }
}
