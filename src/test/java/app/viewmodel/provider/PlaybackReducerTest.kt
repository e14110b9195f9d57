/*
 * Feeds PlaybackReducer a Start action from Idle. It checks the result is a playing FitnessOngoing
 * whose exercise step has an elapsed time of minus nine seconds for a ten-second start. It then
 * checks that Pause marks that state Paused, and that Pause on Idle returns the same Idle
 * instance. Every TimeProvider method throws, so the test fails if the reducer reads the clock for
 * these actions.
 */
package app.viewmodel.provider

import app.dagger.factories.StepState
import app.dagger.factories.WorkoutState
import app.domain.model.TimeProvider
import com.jalvivo.obvibex.reduxcore.workout.PlaybackStatus
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** Start opens a fitness workout one tick into the get-ready time; Pause acts only on it. */
class PlaybackReducerTest {

    private val reducer = PlaybackReducer(object : TimeProvider {
        override fun getZoneOffset() = error("unused")
        override fun getEpochSeconds() = error("unused")
        override fun getLocalDateTime() = error("unused")
        override fun getLocalDate() = error("unused")
        override fun getOffsetDateTime() = error("unused")
        override fun getCurrentTimeMillis() = error("unused")
    })

    @Test
    fun startThenPause() {
        val started = reducer(WorkoutState.Idle, PlayerAction.Start(Duration.ofSeconds(10)))

        assertTrue(started is WorkoutState.Ongoing.FitnessOngoing)
        started as WorkoutState.Ongoing.FitnessOngoing
        val step = started.workoutProgressState as StepState.Exercise
        // With ten seconds given, the elapsed time starts at minus ten and is already one second
        // in: minus ten plus one gives minus nine.
        assertEquals(Duration.ofSeconds(-9), step.exerciseTimeElapsed)
        assertEquals(PlaybackStatus.Playing, started.workoutPlaybackState.playbackStatus)

        val paused = reducer(started, PlayerAction.Pause) as WorkoutState.Ongoing.FitnessOngoing
        assertEquals(PlaybackStatus.Paused, paused.workoutPlaybackState.playbackStatus)
        // assertSame requires the very same Idle object back, not an equal copy.
        assertSame(WorkoutState.Idle, reducer(WorkoutState.Idle, PlayerAction.Pause))
    }
}
