package app.paywall.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.sideeffect.OnActionInStateSideEffectBuilder.OnActionSideEffectInvoker

class CloseScreenHandler<InputState, S, A>(
    val middleware: FlowMiddleware,
) : ReduceHandler<InputState, S, A> {
    /**
     * Registered only for FlowEvent.CloseScreen, so the cast holds. It forwards the current
     * purchase state. The returned Unit carries no state.
     */
    override fun reduce(action: A, state: S, invoker: OnActionSideEffectInvoker): S {
        action as FlowEvent.CloseScreen
        state as GlobalState
        middleware.middleware.onPurchaseStateChanged(
            flowSource = action.flowSource,
            purchaseState = state.billingState.purchaseState,
        )
        return Unit as S
    }
}
