/*
 * Checks the exercise preview mapper against a global state whose loaded workout has two phases. A
 * warm-up holds exercise 11 and a core phase holds exercise 12, and the sound selection points at
 * 12. The mapper from ExercisePreviewMapperFactory turns that state into a Loaded view state. The
 * test then runs the view state's back action and reads the recorded dispatches. Every URL built
 * by exercise() embeds the id, so the asserted URLs show which exercise was picked.
 */
package com.jalvivo.obvibex.trainings.screens.preview.fitness

import android.app.Application
import app.chat.factory.GlobalState
import app.collections.BackClicked
import app.collections.CaltaTixState
import app.collections.SoundSelection
import app.collections.TrainingsState
import app.collections.WorkoutSelectionState2
import app.injection.recordActions
import app.injection.testAppComponent
import app.preview.ExercisePreviewMapperFactory
import app.preview.ExercisePreviewViewState
import app.preview.map
import app.workout.model.EquipmentItem
import app.workout.model.WorkoutSettings
import com.jalvivo.obvibex.domaintrainings.models.AudioPlaylist
import com.jalvivo.obvibex.domaintrainings.models.Exercise
import com.jalvivo.obvibex.domaintrainings.models.ExecutionType
import com.jalvivo.obvibex.domaintrainings.models.ExerciseProgressType
import com.jalvivo.obvibex.domaintrainings.models.Training
import com.jalvivo.obvibex.domaintrainings.models.TrainingPhase
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExercisePreviewStateTest {

    /**
     * Builds a fitness exercise whose image, video and description URLs all end in its id, so an
     * assertion on a URL identifies the exercise; each one lists a single Mat as equipment.
     */
    private fun exercise(id: Int, name: String) = Exercise.FitnessExercise(
        id, name, 8, ExecutionType.Time(Duration.ofSeconds(30)), null, null, "https://img/$id",
        "https://video/$id.m3u8", "https://description/$id", Duration.ofSeconds(5),
        listOf(EquipmentItem(1, "Mat", "https://img/mat", null, null)),
    )

    @Test
    fun theSelectedExerciseOfTheLoadedWorkoutIsPreviewedAndBackDispatchesBackClicked() {
        val component = testAppComponent()
        // sent collects the actions dispatched on the app's dispatcher, and the final assertion
        // reads it after the back click.
        val sent = recordActions(component.actionDispatcherProvider.get())
        val workout = Training.FitnessTraining(
            3, "Morning", "https://img/w", Duration.ofMinutes(10), TrainingType.FitnessType.Fitness,
            arrayListOf(
                TrainingPhase.WarmUpPhase(1, arrayListOf(exercise(11, "March"))),
                TrainingPhase.CoreFitnessPhase(2, arrayListOf(exercise(12, "Squat")), 2),
            ),
            arrayListOf(), arrayListOf(), null,
            WorkoutSettings(false, false, false, false, ExerciseProgressType.BY_VIDEO, AudioPlaylist.FITNESS), null, null,
        )
        // Selected(12) points at the core phase's Squat rather than the workout's first exercise,
        // March with id 11, so the title and URL checks tell the two apart.
        val selection = WorkoutSelectionState2.WorkoutLoadState.Loaded(
            WorkoutEstimate.FitnessEstimate(workout, 70.0, true, true), SoundSelection.Selected(12), null,
        )
        val state = GlobalState(trainingsState = TrainingsState(caltaTixState = CaltaTixState(currentWorkoutState = selection)))

        // The mapper as FitnessExercisePreviewMembersInjector builds it for the store factory.
        val viewState = ExercisePreviewMapperFactory(component.actionDispatcherProvider, 0).get().map(state)
            as ExercisePreviewViewState.Loaded
        // backClicked.action is suspending, so it is run to completion with runBlocking before
        // sent is checked.
        runBlocking { viewState.backClicked.action() }

        assertEquals("Squat", viewState.title)
        assertEquals("https://description/12", viewState.descriptionUrl)
        assertEquals("https://video/12.m3u8", viewState.videoUrl)
        // The equipment list maps to its items' names, here the single Mat.
        assertEquals(arrayListOf("Mat"), viewState.equipmentItems)
        assertEquals(listOf(BackClicked), sent.toList())
    }
}
