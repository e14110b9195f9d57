/*
 * Builds a CollectionSelected event for the collection with HomeScreen as its source and hands it
 * to the held ActionDispatcher; as a suspend function it runs only from coroutines.
 */
package app.planpreview

import app.collections.CollectionsEvent
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource
import app.training.model.TrainingCollection

suspend fun SuggestedCollectionDispatchJob3(
    actionDispatcherHolder: ActionDispatcherHolder,
    collection: TrainingCollection,
) {
    actionDispatcherHolder.actionDispatcher.dispatch(
        CollectionsEvent.CollectionSelected(
            collection = collection,
            source = CollectionDetailsSource.HomeScreen,
        )
    )
}
