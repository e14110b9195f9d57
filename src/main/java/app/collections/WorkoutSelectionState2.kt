/*
 * Models the selection of a single workout: either nothing is selected, or a load state that
 * always carries the workout id and training type, as Loading, Loaded or Error.
 */
package app.collections

import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.reduxcore.trainings.WorkoutPlaceToggle

sealed interface WorkoutSelectionState2 {

    data object NotSelected : WorkoutSelectionState2

    sealed class WorkoutLoadState(
        open val workoutId: Int,
        open val type: TrainingType
    ) : WorkoutSelectionState2 {

        data class Loading(
            override val workoutId: Int,
            override val type: TrainingType
        ) : WorkoutLoadState(workoutId, type)

        /**
         * Loaded takes its workoutId and type from caltaTix.workout instead of separate
         * parameters, so they always match the estimate it holds.
         */
        data class Loaded(
            val caltaTix: WorkoutEstimate,
            val selectedExerciseState: SoundSelection,
            val place: WorkoutPlaceToggle?
        ) : WorkoutLoadState(
            caltaTix.workout.id,
            caltaTix.workout.type
        ) {
            /**
             * Starts a loaded workout with no sound selected and a place toggle derived from the
             * estimate.
             */
            constructor(
                caltaTix: WorkoutEstimate,
            ) : this(
                caltaTix = caltaTix,
                selectedExerciseState = SoundSelection.NotSelected,
                place = caltaTix.toWorkoutPlaceToggle()
            )
        }

        data class Error(
            override val workoutId: Int,
            override val type: TrainingType,
            val error: Throwable,
        ) : WorkoutLoadState(workoutId, type)
    }
}
