package app.paywall.flow

import app.chat.factory.GlobalState
import app.navigation4.PurchaseFlowAction
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.Builder
import app.sideeffect.OnActionInStateSideEffectBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

/**
 * middleware is the FlowListener that all three handlers call through.
 */
class FlowMiddleware(
    val middleware: FlowListener,
) : Middleware {

    override fun sideEffects(
        sideEffectsScope: Builder<GlobalState, GlobalState, ReduxAction>,
    ): Builder<GlobalState, GlobalState, ReduxAction> {
        // The three side effects below share this one policy.
        val policy = ExecutionPolicy.CANCEL_PREVIOUS
        val sideEffects = sideEffectsScope.sideEffects
        // Each handler is bound to exactly one action class, and its cast inside reduce depends on
        // that. Registering a handler under another class would throw ClassCastException.
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.stateMapper,
                PurchaseFlowAction.PurchaseFlowFinished::class,
                policy,
                PurchaseActionHandler<GlobalState, GlobalState, ReduxAction>(middleware = this),
                sideEffectsScope.dispatcher,
                sideEffectsScope.scope,
            )
        )
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.stateMapper,
                FlowEvent.TrialCheckChanged::class,
                policy,
                TrialCheckChangedHandler<GlobalState, GlobalState, ReduxAction>(middleware = this),
                sideEffectsScope.dispatcher,
                sideEffectsScope.scope,
            )
        )
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.stateMapper,
                FlowEvent.CloseScreen::class,
                policy,
                CloseScreenHandler<GlobalState, GlobalState, ReduxAction>(middleware = this),
                sideEffectsScope.dispatcher,
                sideEffectsScope.scope,
            )
        )
        // The same scope is returned after its sideEffects list has been changed in place.
        return sideEffectsScope
    }
}
