/*
 * Extension helpers that derive a workout place toggle from an estimate and a collection details
 * source from trainings state.
 */
package app.collections

import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource
import com.jalvivo.obvibex.reduxcore.trainings.WorkoutPlaceToggle
import com.jalvivo.obvibex.domaintrainings.models.Training
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate

/**
 * Complete distance trainings give Treadmill, incomplete ones give Outdoor, and fitness trainings
 * give null.
 */
fun WorkoutEstimate.toWorkoutPlaceToggle(): WorkoutPlaceToggle? =
    when (val workout = this.workout) {
        is Training.DistanceTraining -> if (workout.isComplete) WorkoutPlaceToggle.Treadmill else WorkoutPlaceToggle.Outdoor
        is Training.FitnessTraining -> null
    }

/**
 * Null unless collections are Loaded and their details are Selected.
 */
fun TrainingsState.toCollectionDetailsSource(): CollectionDetailsSource? =
    ((collectionsState as? CollectionsState.Loaded)
        ?.detailsState as? CollectionSelectionState.Selected)
        ?.source
