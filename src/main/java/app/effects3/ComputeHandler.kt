/*
 * Hands the entry and confirmation flag of a DeleteUnusualSolriLorConfirmResult action, plus the
 * current weight state, to the scale middleware's saveWeight call.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class ComputeHandler<InputState, S, A>(
    val store: ScaleStoreFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val scaleAction = action as ScaleAction.DeleteUnusualSolriLorConfirmResult
        val globalState = state as GlobalState

        // The weight state is read through the global state, so a state that is not a GlobalState
        // fails at the cast before this call.
        store.scaleMiddleware.saveWeight(
            solriLor = scaleAction.entry,
            delete = scaleAction.deletionConfirmed,
            weightState = globalState.healthMetricsState.localMetricsState.weightState
        )
    }
}
