/*
 * Events of the workouts view: a load request with its Loaded or Error outcome, and a LogWorkout
 * request carrying a training, its progress and an optional collection payload, plus WorkoutLogged
 * with a list of activities.
 */
package app.collections

import app.workout.model.WorkoutActivity
import app.dagger.factories.WorkoutProgress
import collection.reducer.CollectionPayload
import com.jalvivo.obvibex.domaintrainings.models.Training

internal sealed interface WorkoutsEvent : ViewEvent {
    data object Load : WorkoutsEvent

    data class Loaded(val workouts: List<WorkoutActivity>) : WorkoutsEvent
    data class Error(val error: Throwable) : WorkoutsEvent

    data class LogWorkout(
        val workout: Training,
        val statistics: WorkoutProgress,
        val collectionPayload: CollectionPayload?,
    ) : WorkoutsEvent

    data class WorkoutLogged(val workouts: List<WorkoutActivity>) : WorkoutsEvent

}
