/*
 * When StartCollectionDownload arrives, starts a collection download through the trainings
 * middleware, passing the collections slice.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On StartCollectionDownload, starts downloading the collection.
 */
class StartCollectionDownloadingHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<StartCollectionDownload, GlobalState, ReduxAction> {
    /**
     * StartCollectionDownload is a data object with no id, so collectionsState is the middleware's
     * only input.
     */
    override suspend fun reduce(action: StartCollectionDownload, state: GlobalState) {
        owner.trainingsCoreMiddleware.startCollectionDownloading(state.trainingsState.collectionsState)
    }
}
