/*
 * Tells the core middleware that a collection download finished and gives it the collections
 * state. The action carries no collection or result, so success and failure look alike here.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On CollectionDownloadFinished, notes the collection download finished.
 */
class CollectionDownloadFinishedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<CollectionDownloadFinished, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CollectionDownloadFinished, state: GlobalState) {
        owner.trainingsCoreMiddleware.onCollectionDownloadFinished(state.trainingsState.collectionsState)
    }
}
