/*
 * Starts downloading the previewed workout through the trainings middleware, passing the preview's
 * state slice.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On CaltaTixAction.StartDownload, starts downloading the previewed workout.
 */
class StartWorkoutDownloadingHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<CaltaTixAction.StartDownload, GlobalState, ReduxAction> {
    /**
     * The action is not read, so startWorkoutDownloading gets only caltaTixState.
     */
    override suspend fun reduce(action: CaltaTixAction.StartDownload, state: GlobalState) {
        owner.trainingsCoreMiddleware.startWorkoutDownloading(state.trainingsState.caltaTixState)
    }
}
