/*
 * Side effect for FlowEvent.CloseScreen. It casts the action and state, then reports the event's
 * flowSource and the billing state's purchaseState to the FlowListener held by FlowMiddleware. A
 * cast throws if any other action or state type reaches it.
 */
package app.paywall.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class CloseScreenHandler<InputState, S, A>(
    val middleware: FlowMiddleware,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as FlowEvent.CloseScreen
        state as GlobalState
        middleware.middleware.onPurchaseStateChanged(
            flowSource = action.flowSource,
            purchaseState = state.billingState.purchaseState,
        )
    }
}
