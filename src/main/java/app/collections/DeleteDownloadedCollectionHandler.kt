/*
 * Turns the field-less DeleteDownloadedCollection action into a deleteDownloadedCollection call on
 * the core middleware, which receives the collections state slice and no collection id.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On DeleteDownloadedCollection, deletes the downloaded collection.
 */
class DeleteDownloadedCollectionHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<DeleteDownloadedCollection, GlobalState, ReduxAction> {
    override suspend fun reduce(action: DeleteDownloadedCollection, state: GlobalState) {
        owner.trainingsCoreMiddleware.deleteDownloadedCollection(state.trainingsState.collectionsState)
    }
}
