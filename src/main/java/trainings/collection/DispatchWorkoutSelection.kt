/*
 * Holds one workout's cache metadata, item and collection, and when invoked dispatches a
 * download-cancel action through the mapper's dispatcher.
 */
package trainings.collection

import app.collections.WorkoutAction
import trainings.collection.CollectionWorkoutListItemsMapper as ChallengeDayRepository
import app.training.model.CollectionWorkoutListItem
import app.training.model.TrainingCollection
import app.workout.model.WorkoutCacheItemMetadata

internal class DispatchWorkoutSelection(
    private val workoutId: WorkoutCacheItemMetadata?,
    private val mapper: ChallengeDayRepository,
    private val workout: CollectionWorkoutListItem,
    private val collection: TrainingCollection,
) {
    suspend operator fun invoke() {
        // With null metadata nothing is dispatched.
        workoutId?.let { id ->
            mapper.actionDispatcher.dispatch(
                WorkoutAction.CancelWorkoutDownloading(id, workout, collection)
            )
        }
    }
}
