/*
 * Reducer for CollectionsLoadResult.Load that starts a workout music download from the current
 * workout music state; the action carries no data and only acts as the trigger.
 */
package app.collections

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class DownloadEffect(private val dependencies: FeatureComponents) : ReduceHandler<CollectionsLoadResult.Load, GlobalState, ReduxAction> {

    override suspend fun reduce(action: CollectionsLoadResult.Load, state: GlobalState) = with(dependencies) {
        workoutMusicMiddleware.download(state.trainingsState.workoutMusicState)
    }
}
