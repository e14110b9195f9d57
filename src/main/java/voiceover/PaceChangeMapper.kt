package voiceover

import com.jalvivo.obvibex.domaintrainings.models.Exercise
import com.jalvivo.obvibex.trainings.screens.workout.distance.voiceover.PaceChange

/**
 * Compares two distance exercises' speeds: a higher speed is an increase, a lower one a decrease;
 * equal or unknown speeds keep the pace.
 */
class PaceChangeMapper {

    fun mapChange(
        previousExercise: Exercise.DistanceExercise,
        currentExercise: Exercise.DistanceExercise,
    ): PaceChange {
        val previous = previousExercise.speed ?: return PaceChange.Same
        val current = currentExercise.speed ?: return PaceChange.Same
        return when {
            current > previous -> PaceChange.Increase
            current < previous -> PaceChange.Decrease
            else -> PaceChange.Same
        }
    }
}

/** The exercise's spoken name (VoiceoverPresenter's name for Exercise.name). */
val Exercise.exerciseName: String
    get() = name
