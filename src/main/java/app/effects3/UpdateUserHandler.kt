/*
 * Handles ScaleAction.LocationEnableRequested by passing the current scaleState to
 * scaleMiddleware.openScaleDetails. The action's own fields are not read.
 */
package app.effects3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class UpdateUserHandler(
    private val owner: AppServices
) : ReduceHandler<ScaleAction.LocationEnableRequested, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleAction.LocationEnableRequested, state: GlobalState) {
        owner.scaleMiddleware.openScaleDetails(state.scaleState)
    }
}
