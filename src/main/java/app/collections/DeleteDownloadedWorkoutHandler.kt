/*
 * Turns the preview's delete-download click into one core middleware call with the preview state
 * slice, the same slice CancelWorkoutDownloadingHandler passes.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On CaltaTixAction.DeleteDownload, deletes the previewed workout's download.
 */
class DeleteDownloadedWorkoutHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<CaltaTixAction.DeleteDownload, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CaltaTixAction.DeleteDownload, state: GlobalState) {
        owner.trainingsCoreMiddleware.deleteDownloadedWorkout(state.trainingsState.caltaTixState)
    }
}
