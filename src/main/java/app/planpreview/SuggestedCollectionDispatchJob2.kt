/*
 * Sends a CollectionSelected event carrying this collection and the HomeScreen source to the
 * holder's dispatcher; it is declared suspend, so callers need a coroutine or another suspend
 * function.
 */
package app.planpreview

import app.collections.CollectionsEvent
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource
import app.training.model.TrainingCollection

suspend fun SuggestedCollectionDispatchJob2(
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
