/*
 * On ScaleAction.OpenScaleInstruction, calls the scale middleware's openScaleInstructions with no
 * arguments, so the action's fields and the global state play no part.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction
import redux.ReduxAction

/**
 * Opens the scale instructions.
 */
internal class FinishSessionEffect(
    private val owner: ScaleStoreFeature
) : ReduceHandler<ScaleAction.OpenScaleInstruction, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleAction.OpenScaleInstruction, state: GlobalState) {
        owner.scaleMiddleware.openScaleInstructions()
    }
}
