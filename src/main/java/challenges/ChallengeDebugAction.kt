/*
 * Reacts to a finished purchase flow by giving syriTec.onPurchaseFlowFinished the flow source, the
 * purchased product id and the current challenges content state.
 */
package challenges

import app.chat.factory.GlobalState
import app.navigation4.PurchaseFlowAction
import app.miberio.dsl.ReduceHandler

class ChallengeDebugAction<InputState : Any, S : Any, A : Any>(
    private val viewModel: ChallengesSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, inputState: S) {
        // Any action other than PurchaseFlowFinished fails this cast with a ClassCastException.
        val purchaseFlowFinished = action as PurchaseFlowAction.PurchaseFlowFinished
        val globalState = inputState as GlobalState
        viewModel.syriTec.onPurchaseFlowFinished(
            source = purchaseFlowFinished.flowSource,
            productId = purchaseFlowFinished.productId,
            contentState = globalState.challengesState.challengesContentState
        )
    }
}
