/*
 * On StepsAction.StepsLoaded, calls dailyActivitySyncMiddleware.requestPurchase with three parts
 * of the current state: healthConnectState, the app lifecycle state and the chat state. Nothing
 * from the action is passed.
 */
package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import healthmetrics.StepsAction
import app.miberio.dsl.ReduceHandler

class ComputeProgressEffect(
    private val store: TelneToMibeRio
) :  ReduceHandler<StepsAction.StepsLoaded, GlobalState, ReduxAction> {
    override suspend fun reduce(action: StepsAction.StepsLoaded, state: GlobalState) {
        store.dailyActivitySyncMiddleware.requestPurchase(
            state.healthMetricsState.healthConnectState,
            state.appModeLifecycleState,
            streamChatState = state.chatState
        )
    }
}
