/*
 * A suspendable no-argument callback that, when invoked, dispatches a StartWorkoutDownloading
 * action for its item and collection through the mapper's dispatcher.
 */
package trainings.collection

import app.collections.WorkoutAction as TrainingsAction
import app.training.model.CollectionWorkoutListItem
import app.training.model.TrainingCollection

class MapToPropsWorkoutsLambda(
    val mapper: CollectionWorkoutListItemsMapper,
    val item: CollectionWorkoutListItem,
    val collection: TrainingCollection,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.dispatcher.dispatch(TrainingsAction.StartWorkoutDownloading(item, collection))
    }

}
