/*
 * Forwards the policy type and navigation source from a PolicyClicked action to the middleware,
 * and does not read the state.
 */
package promo.state

import app.miberio.dsl.ReduceHandler

class PolicyClickedHandler<InputState, S, A>(
    private val sideEffects: PromoCodeSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(inputState: InputState, state: S) {
        // The cast fails with an exception for any other input.
        val nonNullInputAction = inputState as PromoCodeAction.PolicyClicked
        sideEffects.middleware.onPolicyClicked(nonNullInputAction.policyType, nonNullInputAction.flowSource)
    }
}
