/*
 * Handles OpenWeightRecordsDebugScreen by calling scaleMiddleware.showConnectingScreen. Owner is
 * typed Any and is cast on every call, so an owner that is not AppServices fails only when reduce
 * runs.
 */
package app.effects3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.OpenWeightRecordsDebugScreen

internal class DelegatingHandler(
    private val owner: Any
) : ReduceHandler<OpenWeightRecordsDebugScreen, GlobalState, ReduxAction> {

    override suspend fun reduce(action: OpenWeightRecordsDebugScreen, state: GlobalState) {
        (owner as AppServices).scaleMiddleware.showConnectingScreen()
    }
}
