/*
 * Runs WorkoutSoundsStore's middleware over a GlobalState that holds a loaded fitness workout
 * preview and an ongoing fitness workout. A recorder stands in for WorkoutEffects and logs each
 * call as a string. The ElapsedTimeSource emits a fixed flow. One test dispatches
 * VideoOverlayViewed and expects exactly one reportError call to be recorded. The other dispatches
 * Start and expects each elapsed value to reach the dispatcher, in order, as a FitnessWorkoutTick,
 * together with a single playStart call.
 */
package app.viewmodel.provider

import android.app.Application
import app.chat.factory.GlobalState
import app.collections.CaltaTixState
import app.collections.SoundSelection
import app.collections.TrainingsState
import app.collections.WorkoutSelectionState2
import app.dagger.factories.PlaybackState
import app.dagger.factories.PlayerState2
import app.dagger.factories.StepState
import app.dagger.factories.WorkoutProgress
import app.dagger.factories.WorkoutState
import app.redux.ActionDispatcher
import app.timing.ElapsedTimeSource
import app.workout.model.WorkoutSettings
import com.jalvivo.obvibex.domaintrainings.models.AudioPlaylist
import com.jalvivo.obvibex.domaintrainings.models.ExecutionType
import com.jalvivo.obvibex.domaintrainings.models.Exercise
import com.jalvivo.obvibex.domaintrainings.models.ExerciseProgressType
import com.jalvivo.obvibex.domaintrainings.models.Training
import com.jalvivo.obvibex.domaintrainings.models.TrainingPhase
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.reduxcore.workout.PlaybackStatus
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder
import redux.runMiddleware

/**
 * Runs under Robolectric with the plain Application, so the manifest's application class is not
 * created.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkoutSoundsStoreTest {

    /**
     * Shared by both tests: an exercise step at index zero with ten seconds, and playback that is
     * Playing with the player Ready.
     */
    private val ongoing = WorkoutState.Ongoing.FitnessOngoing(
        StepState.Exercise(0, 0, Duration.ZERO, Duration.ofSeconds(10)),
        PlaybackState.FitnessState(PlaybackStatus.Playing, PlayerState2.Ready, false, 0L),
        WorkoutProgress.FitnessProgress(Duration.ZERO, 0.0, Duration.ZERO),
    )
    /**
     * A single time-based exercise that the workout below puts in its one phase.
     */
    private val squat = Exercise.FitnessExercise(
        1, "Squat", 8, ExecutionType.Time(Duration.ofSeconds(30)), null, null, "", "", null, Duration.ofSeconds(10), emptyList(),
    )
    /**
     * One core phase that holds only the squat. The settings choose BY_VIDEO progress and the
     * FITNESS playlist.
     */
    private val workout = Training.FitnessTraining(
        1, "Core", "", Duration.ofMinutes(10), TrainingType.FitnessType.Fitness,
        arrayListOf(TrainingPhase.CoreFitnessPhase(1, arrayListOf(squat), 1)), arrayListOf(),
        arrayListOf(), null, WorkoutSettings(false, false, false, false, ExerciseProgressType.BY_VIDEO, AudioPlaylist.FITNESS),
        null, null,
    )
    /**
     * The loaded preview that wraps the workout with no sound selected. It sits in TrainingsState
     * as the current workout state.
     */
    private val preview = WorkoutSelectionState2.WorkoutLoadState.Loaded(
        WorkoutEstimate.FitnessEstimate(workout, 70.0, false, false), SoundSelection.NotSelected, null,
    )

    /** The video overlay's view (ViewStateRefresh's action) reaches VideoOverlayViewedEffect, which reports it. */
    @Test
    fun theVideoOverlayViewIsReportedForTheOngoingFitnessWorkout() {
        // Each recorded call is a string; the assertions check only its prefix.
        val calls = mutableListOf<String>()
        // An empty flow, so this run produces no ticks.
        val ticker = object : ElapsedTimeSource {
            override fun observeElapsed() = flowOf<Long>()
        }

        runMiddleware(
            WorkoutSoundsStore(ActionDispatcher(), recorder(WorkoutEffects::class.java, calls), ticker),
            GlobalState(
                trainingsState = TrainingsState(caltaTixState = CaltaTixState(currentWorkoutState = preview)),
                activeWorkoutState = ongoing,
            ),
            PlayerAction.VideoOverlayViewed,
        )

        // Passing calls.toString() as the message shows what was recorded on failure. single()
        // fails when there is not exactly one call.
        assertTrue(calls.toString(), calls.single().startsWith("reportError ["))
    }

    @Test
    fun anOngoingFitnessWorkoutTicksAndStartsItsSounds() {
        val dispatcher = ActionDispatcher()
        val sent = mutableListOf<ReduxAction>()
        // Unconfined starts the collector at once, so it is collecting before runMiddleware
        // dispatches anything.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { dispatcher.actions.collect { sent += it } }
        val ticker = object : ElapsedTimeSource {
            // Two elapsed values, so two ticks are expected.
            override fun observeElapsed() = flowOf(1000L, 2000L)
        }
        val calls = mutableListOf<String>()

        runMiddleware(
            WorkoutSoundsStore(dispatcher, recorder(WorkoutEffects::class.java, calls), ticker),
            GlobalState(
                trainingsState = TrainingsState(caltaTixState = CaltaTixState(currentWorkoutState = preview)),
                activeWorkoutState = ongoing,
            ),
            PlayerAction.Start(Duration.ofSeconds(10)),
        )
        // Cancelling the scope stops the collector so it does not outlive the test.
        scope.cancel()

        // Exactly these two ticks, in emission order; any other dispatched action fails the
        // equality.
        assertEquals(
            listOf(
                TrainingEnvironmentAction.FitnessWorkoutTick(1000L),
                TrainingEnvironmentAction.FitnessWorkoutTick(2000L),
            ),
            sent,
        )
        // single() also fails if the effects were called more than once.
        assertTrue(calls.single().startsWith("playStart ["))
    }
}
