/*
 * Also handles StepsAction.StepsLoaded, alongside ComputeProgressEffect in EffectsRegistrar, by
 * calling markPackAsSeen on the daily activity sync middleware with the current chat state.
 */
package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import healthmetrics.StepsAction
import app.miberio.dsl.ReduceHandler

class LoadMetricsEffect(
    private val store: TelneToMibeRio
) :  ReduceHandler<StepsAction.StepsLoaded, GlobalState, ReduxAction> {
    override suspend fun reduce(action: StepsAction.StepsLoaded, state: GlobalState) {
        store.dailyActivitySyncMiddleware.markPackAsSeen(streamChatState = state.chatState)
    }

}
