/*
 * Checks that the reducer from ReducerFactory stamps time from the supplier given to
 * StateHolderFactory. A timestamp frozen at 1000 is handed over, and two player actions are folded
 * through the reducer from an empty GlobalState. The resulting fitness playback state must hold
 * 1000 as its buffering start.
 */
package store

import android.app.Application
import app.chat.factory.GlobalState
import app.dagger.factories.PlaybackState
import app.dagger.factories.WorkoutState
import app.di.source.StateHolderFactory
import app.viewmodel.provider.PlayerAction
import debugpanel3.NullableTimestamp
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The workout's playback is timed by the clock the store's reducer factory is given (the debug panel's time freezer sets it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkoutClockTest {

    @Test
    fun bufferingIsStampedWithTheAppClock() {
        val frozenTime = NullableTimestamp().apply { setTime(1_000L) }
        val reducer = ReducerFactory.create(null, StateHolderFactory.create { frozenTime }).get()

        // Start has to come first, because the casts below throw unless the fold ends in an
        // ongoing fitness workout.
        val state = listOf(PlayerAction.Start(Duration.ofSeconds(10)), PlayerAction.BufferingChanged(isBuffering = true))
            .fold(GlobalState()) { s, action -> reducer(s, action) }.activeWorkoutState

        val playback = (state as WorkoutState.Ongoing.FitnessOngoing).workoutPlaybackState as PlaybackState.FitnessState
        assertEquals(1_000L, playback.bufferingStartTimestamp)
    }
}
