/*
 * Sends the preview's cancel-download click to the core middleware with the preview state slice,
 * since the action carries no workout id of its own.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On CaltaTixAction.CancelDownload, cancels the previewed workout's download.
 */
class CancelWorkoutDownloadingHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<CaltaTixAction.CancelDownload, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CaltaTixAction.CancelDownload, state: GlobalState) {
        owner.trainingsCoreMiddleware.cancelWorkoutDownloading(state.trainingsState.caltaTixState)
    }
}
