/*
 * Suspending no-argument callback that, when invoked, dispatches a CollectionSelected event with
 * the captured collection and source through the mapper's action dispatcher.
 */
package app.trainings

import app.training.model.TrainingCollection
import app.collections.CollectionsEvent
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource

internal class CollectionItemsDispatchAction(
    private val mapper: CollectionItemsMapper,
    private val collection: TrainingCollection,
    private val source: CollectionDetailsSource,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(CollectionsEvent.CollectionSelected(collection, source))
    }
}
