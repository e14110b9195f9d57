package app.paywall.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.sideeffect.OnActionInStateSideEffectBuilder.OnActionSideEffectInvoker

class TrialCheckChangedHandler<InputState, S, A>(
    val middleware: FlowMiddleware,
) : ReduceHandler<InputState, S, A> {
    /**
     * Registered only for FlowEvent.TrialCheckChanged, so the cast holds. The returned Unit
     * carries no state; the only effect is the listener call.
     */
    override fun reduce(action: A, state: S, invoker: OnActionSideEffectInvoker): S {
        action as FlowEvent.TrialCheckChanged
        state as GlobalState
        middleware.middleware.onTrialCheckChanged(
            flowSource = action.flowSource,
            isTrialChecked = action.isTrialChecked
        )
        return Unit as S
    }
}
