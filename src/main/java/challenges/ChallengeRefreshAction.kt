/*
 * Maps a PurchaseFailed action onto syriTec.onPurchaseFailed with no arguments; the action and the
 * global state are cast, but neither is forwarded.
 */
package challenges

import app.chat.factory.GlobalState
import app.navigation4.PurchaseFlowAction
import app.miberio.dsl.ReduceHandler

class ChallengeRefreshAction<InputState : Any, S : Any, A : Any>(
    private val viewModel: ChallengesSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, inputState: S) {
        val purchaseFailed = action as PurchaseFlowAction.PurchaseFailed
        val globalState = inputState as GlobalState
        viewModel.syriTec.onPurchaseFailed()
    }
}
