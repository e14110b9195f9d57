/*
 * Turns a workout estimate into the props for the rows of a workout preview. A fitness training
 * lists its fitness exercises, except that a wall pilates program opened from the NorteTix source
 * collapses them into one item carrying the summed duration. A distance training lists its
 * exercises unchanged. Each exercise then becomes a title, a localized duration or repetition
 * text, an image source and, for fitness exercises only, a click action that dispatches the
 * opening of its details.
 */
package workout.preview.exercise

import com.jalvivo.obvibex.domaintrainings.models.Exercise
import com.jalvivo.obvibex.domaintrainings.models.ExecutionType
import com.jalvivo.obvibex.domaintrainings.models.Training
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.ProgramDirection
import com.jalvivo.workoutme.R
import java.time.Duration
import app.today.soltebex.ImageSource
import app.collections.WorkoutAction
import app.collections.WorkoutSource
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import actions.ActionFlow

class ExerciseItemsMapper(
    private val localizationProvider: LocalizedStrings,
    private val actionDispatcher: ActionDispatcher,
) {
    /**
     * The result has one entry per listed exercise in the training's order, except in the
     * collapsed wall pilates case, which yields exactly one entry.
     */
    fun mapToExercisesProps(
        caltaTix: WorkoutEstimate,
        caltaTixSource: WorkoutSource,
        fendaDexState: FocusLoadState
    ): List<ExerciseItemProps> {
        val exercises = when (val workout = caltaTix.workout) {
            is Training.FitnessTraining -> {
                // Any state other than a loaded focus state gives a null mode, which fails the
                // check below and keeps the normal per-exercise list.
                val mode = (fendaDexState as? FocusLoadState.LoadedFocusState)?.mode
                // The collapsed list needs all three conditions: the workout came from NorteTix,
                // the loaded tab is NorteTix, and that tab's program direction is wall pilates.
                if (caltaTixSource !is WorkoutSource.NorteTix ||
                    mode !is FendaDexTabs.NorteTix ||
                    mode.programDirection !== ProgramDirection.WALL_PILATES
                ) {
                    // Entries in repeatExercises that are not fitness exercises are dropped.
                    workout.repeatExercises.filterIsInstance<Exercise.FitnessExercise>()
                } else {
                    // Wall pilates shows a single item with the total duration of all exercises
                    val totalDuration = workout.repeatExercises.filterIsInstance<Exercise.FitnessExercise>().sumOf { exercise ->
                        when (val execution = exercise.executionType) {
                            is ExecutionType.Time -> execution.duration.toSeconds()
                            is ExecutionType.Repetitions -> 0L
                        }
                    }
                    // Repetition-based exercises add 0 to the sum, so timed exercises of 30 s and
                    // 45 s plus one repetition exercise give 75 s. The single item reuses the
                    // first fitness exercise's id, name, media and other fields with that total as
                    // a timed duration. Here first() throws if there is no fitness exercise at
                    // all.
                    val firstExercise = workout.repeatExercises.filterIsInstance<Exercise.FitnessExercise>().first()
                    listOf(
                        Exercise.FitnessExercise(
                            id = firstExercise.id,
                            name = firstExercise.name,
                            caloriesPerMinute = firstExercise.caloriesPerMinute,
                            executionType = ExecutionType.Time(
                                duration = Duration.ofSeconds(totalDuration.toLong())
                            ),
                            coachSoundAnnouncement = firstExercise.coachSoundAnnouncement,
                            coachSoundInstructions = firstExercise.coachSoundInstructions,
                            imageUrl = firstExercise.imageUrl,
                            videoUrl = firstExercise.videoUrl,
                            descriptionUrl = firstExercise.descriptionUrl,
                            getReadyDuration = firstExercise.getReadyDuration,
                            equipment = firstExercise.equipment,
                        )
                    )
                }
            }
            is Training.DistanceTraining -> {
                // Each distance exercise becomes its own row.
                workout.exercises
            }
        }

        return exercises.map { exercise ->
            ExerciseItemProps(
                title = exercise.name,
                duration = when (exercise) {
                    is Exercise.FitnessExercise -> {
                        when (val execution = exercise.executionType) {
                            is ExecutionType.Time -> {
                                // toSeconds drops any fraction of a second, so 90.7 s is shown as
                                // 90.
                                val durationOfExercise = execution.duration.toSeconds()
                                localizationProvider.getString(
                                    R.string.workout_exercise_duration_sec_new,
                                    durationOfExercise
                                )
                            }
                            is ExecutionType.Repetitions -> {
                                localizationProvider.getString(
                                    R.string.workout_phase_repeats_count_new,
                                    execution.repetitions
                                )
                            }
                        }
                    }
                    is Exercise.DistanceExercise -> {
                        // toMinutes truncates, so a 90 second distance exercise is shown as 1
                        // minute and anything under a minute as 0.
                        val durationOfTraining = exercise.executionType.duration.toMinutes()
                        localizationProvider.getString(
                            R.string.distance_workout_duration_min,
                            durationOfTraining
                        )
                    }
                },
                image = when (exercise) {
                    is Exercise.DistanceExercise -> ImageSource.ImageFromLocalSource(
                        imageResourceId = when {
                            // The icon follows the calorie rate: 5 or less is easy, 7 or more is
                            // hard, and values in between, such as 6, are medium.
                            exercise.caloriesPerMinute <= 5 -> R.drawable.ic_distance_exercise_easy
                            exercise.caloriesPerMinute >= 7 -> R.drawable.ic_distance_exercise_hard
                            else -> R.drawable.ic_distance_exercise_medium
                        }
                    )
                    is Exercise.FitnessExercise -> ImageSource.ImageFromUrl(
                        imageUrl = exercise.imageUrl
                    )
                },
                clicked = if (exercise is Exercise.FitnessExercise) {
                    // Only fitness exercises get an action. It captures this exercise and
                    // dispatches OpenExerciseDetails with it when run, while distance rows get
                    // null and ExerciseItem shows them without a click handler.
                    ActionFlow<suspend () -> Unit>(null, action = {
                        actionDispatcher.dispatch(WorkoutAction.OpenExerciseDetails(exercise))
                    })
                } else {
                    null
                }
            )
        }
    }
}
