/*
 * Wires the paywall flow into the Redux side-effect setup. install appends three side effects to
 * the builder's actionList, each pairing one action class with a handler that calls back into the
 * `middleware` FlowListener. All three share the builder's isInState, coroutine scope, error
 * classifier and the CANCEL_PREVIOUS policy. The handlers receive this FlowMiddleware and reach
 * the listener through it.
 */
package app.paywall.flow

import app.chat.factory.GlobalState
import app.navigation4.PurchaseFlowAction
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.sideeffect.OnActionInStateSideEffectBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

class FlowMiddleware(
    val middleware: FlowListener,
) : Middleware {

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        val policy = ExecutionPolicy.CANCEL_PREVIOUS
        // The builder's own list is mutated, so calling install twice on one builder registers
        // each side effect twice.
        val sideEffects = sideEffectsScope.actionList
        // The handlers are typed with ReduxAction as InputState. Each handler then narrows the
        // action with a cast, which only matches because of the action class given here.
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState,
                PurchaseFlowAction.PurchaseFlowFinished::class,
                policy,
                PurchaseActionHandler<ReduxAction, GlobalState, ReduxAction>(middleware = this),
                sideEffectsScope.scope,
                sideEffectsScope.errorClassifier,
            )
        )
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState,
                FlowEvent.TrialCheckChanged::class,
                policy,
                TrialCheckChangedHandler<ReduxAction, GlobalState, ReduxAction>(middleware = this),
                sideEffectsScope.scope,
                sideEffectsScope.errorClassifier,
            )
        )
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState,
                FlowEvent.CloseScreen::class,
                policy,
                CloseScreenHandler<ReduxAction, GlobalState, ReduxAction>(middleware = this),
                sideEffectsScope.scope,
                sideEffectsScope.errorClassifier,
            )
        )
        // Returns the same builder that was passed in, now carrying the three extra side effects.
        return sideEffectsScope
    }
}
