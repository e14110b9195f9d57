/*
 * On ScaleAction.OpenTargetWeightScreen, calls the scale middleware's openTargetWeightSettings
 * with no arguments; the action's fields and the global state passed to reduce go unused.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction
import redux.ReduxAction

/**
 * Opens the target weight settings.
 */
internal class ResumeSessionEffect(
    private val owner: ScaleStoreFeature
) : ReduceHandler<ScaleAction.OpenTargetWeightScreen, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleAction.OpenTargetWeightScreen, state: GlobalState) {
        owner.scaleMiddleware.openTargetWeightSettings()
    }
}
