/*
 * Handles ScaleConnectionState.OpenScaleConnectionErrorScreen by forwarding the action's reason to
 * scaleMiddleware.showConnectionError. The global state is not read.
 */
package app.effects3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleConnectionState

internal class ScheduleHandler(
    private val owner: AppServices
) : ReduceHandler<ScaleConnectionState.OpenScaleConnectionErrorScreen, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleConnectionState.OpenScaleConnectionErrorScreen, state: GlobalState) {
        owner.scaleMiddleware.showConnectionError(action.reason)
    }
}
