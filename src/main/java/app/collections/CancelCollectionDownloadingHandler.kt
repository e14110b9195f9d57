/*
 * Maps the field-less CancelCollectionDownload action to one core middleware call. The action
 * names no collection, so only the collections state slice is passed.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On CancelCollectionDownload, cancels the collection download.
 */
class CancelCollectionDownloadingHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<CancelCollectionDownload, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CancelCollectionDownload, state: GlobalState) {
        owner.trainingsCoreMiddleware.cancelCollectionDownloading(state.trainingsState.collectionsState)
    }
}
