/*
 * Drives GlobalReducer through the workout preview actions and checks caltaTixState's current
 * workout state and source. It also checks how SoundSettingsViewStateMapper maps the same global
 * states. Opening and then initializing workout 7 gives Loading with its id and type and records
 * the source; the sound settings stay Loading until Loaded arrives. A workout already in
 * allAccessedWorkouts, with its source saved under the same key, opens as Loaded at once. An Error
 * while a workout is selected keeps its id and type, and an Error with nothing selected leaves the
 * state as it was.
 */
package com.jalvivo.obvibex.trainings.screens.preview

import android.app.Application
import app.chat.factory.GlobalState
import app.collections.AudioSettingsState
import app.collections.CaltaTixState
import app.collections.TrainingsState
import app.collections.WorkoutAction
import app.collections.WorkoutSelectionState2.WorkoutLoadState
import app.collections.WorkoutSource
import app.injection.testAppComponent
import app.workout.model.WorkoutSettings
import com.jalvivo.obvibex.domaintrainings.models.AudioPlaylist
import com.jalvivo.obvibex.domaintrainings.models.ExecutionType
import com.jalvivo.obvibex.domaintrainings.models.Exercise
import com.jalvivo.obvibex.domaintrainings.models.ExerciseProgressType
import com.jalvivo.obvibex.domaintrainings.models.Training
import com.jalvivo.obvibex.domaintrainings.models.TrainingPhase
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.reduxcore.trainings.AudioFocusStatus
import com.jalvivo.obvibex.reduxcore.trainings.SoundSettingsSource
import java.io.IOException
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import soundsettings.ContextFactory
import soundsettings.SoundSettingsViewState
import soundsettings.SoundSettingsViewStateMapper
import soundsettings.ViewModelFactory
import store.GlobalReducer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CaltaTixPreviewStateTest {

    /**
     * Workout id 7 with the fitness type matches the id and type in the actions below; one core
     * phase with one timed exercise.
     */
    private val estimate = WorkoutEstimate.FitnessEstimate(
        Training.FitnessTraining(
            7, "Full body", "https://img/w", Duration.ofMinutes(1), TrainingType.FitnessType.Fitness,
            arrayListOf(
                TrainingPhase.CoreFitnessPhase(
                    1,
                    arrayListOf(
                        Exercise.FitnessExercise(
                            1, "Squats", 8, ExecutionType.Time(Duration.ofSeconds(40)), "squats.mp3", null,
                            "https://img/1", "https://video/1.m3u8", null, Duration.ofSeconds(5), arrayListOf(),
                        ),
                    ),
                    1,
                ),
            ),
            arrayListOf(), arrayListOf(), null,
            WorkoutSettings(false, false, false, false, ExerciseProgressType.BY_VIDEO, AudioPlaylist.FITNESS), null, null,
        ),
        70.0, false, false,
    )

    /**
     * Loaded audio settings are seeded so that the sound settings mapper can produce a Loaded view
     * once the workout itself has loaded.
     */
    private val sounds = AudioSettingsState.Loaded(
        true, true, true, 0.8f, true, true, null, null, false, 0f, SoundSettingsSource.None, AudioFocusStatus.Gain, false,
    )

    private fun preview(state: GlobalState) = state.trainingsState.caltaTixState.currentWorkoutState

    @Test
    fun openedWorkoutPreviewLoadsThroughTheAppReducerAndTheSoundSettingsShowIt() {
        val component = testAppComponent()
        // The factory's result is cast to the concrete mapper; the cast throws if the factory
        // returns another type.
        val mapper = ViewModelFactory(component.actionDispatcherProvider, ContextFactory(component.contextProvider)).get()
            as SoundSettingsViewStateMapper
        val reduce = GlobalReducer()
        var state = GlobalState(trainingsState = TrainingsState(workoutSoundsState = sounds))

        // OpenCaltaTix carries the source under key 100L; Initialize with the same key then
        // exposes it as caltaTixState.source, asserted below.
        state = reduce(state, WorkoutAction.OpenCaltaTix(7, TrainingType.FitnessType.Fitness, 100L, WorkoutSource.Recommendation))
        state = reduce(state, WorkoutAction.Initialize(7, TrainingType.FitnessType.Fitness, 100L))
        assertEquals(WorkoutLoadState.Loading(7, TrainingType.FitnessType.Fitness), preview(state))
        assertEquals(WorkoutSource.Recommendation, state.trainingsState.caltaTixState.source)
        // The sound settings stay Loading while the workout is loading, even though the audio
        // settings are already loaded.
        assertEquals(SoundSettingsViewState.Loading, mapper.mapToViewState(state))

        state = reduce(state, WorkoutAction.Loaded(estimate))
        assertEquals(WorkoutLoadState.Loaded(estimate), preview(state))
        assertTrue(mapper.mapToViewState(state) is SoundSettingsViewState.Loaded)
    }

    @Test
    fun cachedWorkoutOpensLoadedWithItsSavedSourceAndAFailedLoadKeepsItsId() {
        val reduce = GlobalReducer()
        val source = WorkoutSource.Recommendation
        val cached = GlobalState(
            trainingsState = TrainingsState(
                caltaTixState = CaltaTixState(allAccessedWorkouts = mapOf(7 to estimate), caltaTixSources = mapOf(100L to source)),
            ),
        )
        // No OpenCaltaTix is needed here: the estimate comes from allAccessedWorkouts[7] and the
        // source from caltaTixSources[100L].
        val opened = reduce(cached, WorkoutAction.Initialize(7, TrainingType.FitnessType.Fitness, 100L))
        assertEquals(WorkoutLoadState.Loaded(estimate), preview(opened))
        assertEquals(source, opened.trainingsState.caltaTixState.source)

        val error = IOException("offline")
        // Workout 9 under key 5L is not cached, so Initialize leaves it Loading, and the Error
        // that follows turns it into Error(9, Fitness, error).
        val loading = reduce(GlobalState(), WorkoutAction.Initialize(9, TrainingType.FitnessType.Fitness, 5L))
        assertEquals(WorkoutLoadState.Error(9, TrainingType.FitnessType.Fitness, error), preview(reduce(loading, WorkoutAction.Error(error))))
        // With nothing selected the error is dropped.
        assertEquals(GlobalState().trainingsState.caltaTixState, reduce(GlobalState(), WorkoutAction.Error(error)).trainingsState.caltaTixState)
    }
}
