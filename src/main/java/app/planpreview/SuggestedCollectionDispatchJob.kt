/*
 * Dispatches CollectionsEvent.CollectionSelected for the given collection, tagged with HomeScreen
 * as its source, through the holder's ActionDispatcher; being suspend, it must run inside a
 * coroutine.
 */
package app.planpreview

import app.collections.CollectionsEvent
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource
import app.training.model.TrainingCollection

suspend fun SuggestedCollectionDispatchJob(
    actionDispatcherHolder: ActionDispatcherHolder,
    collection: TrainingCollection
) {
    actionDispatcherHolder.actionDispatcher.dispatch(
        CollectionsEvent.CollectionSelected(
            collection = collection,
            source = CollectionDetailsSource.HomeScreen
        )
    )
}
