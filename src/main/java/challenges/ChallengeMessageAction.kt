/*
 * Handles a request to reload challenge data by giving syriTec three parts of GlobalState: the
 * challenges state, the available products from the billing config, and the billing state.
 */
package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ChallengeMessageAction<InputState : Any, S : Any, A : Any>(
    private val viewModel: ChallengesSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, inputState: S) {
        val reloadData = action as ChallengeAction.ReloadChallengesDataRequested
        val globalState = inputState as GlobalState
        // availableProductsState comes from billingConfigState, not from billingState, which is
        // passed separately.
        viewModel.syriTec.onReloadChallengesDataRequested(
            challengesState = globalState.challengesState,
            productResultState = globalState.billingConfigState.availableProductsState,
            billingState = globalState.billingState
        )
    }
}
