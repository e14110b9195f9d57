package com.jalvivo.obvibex.reduxcore.consents

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import consents2.ConsentsGlobalStateCondition
import consents2.ConsentsRepository
import consents2.DispatchConsentsAction
import consents2.LoadUsAccountConsentsAction
import app.collections.ConsentHandler
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import redux.SideEffectConstraintsPresets
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder

/**
 * Registers the consent load that runs when the global state meets its condition, plus one side
 * effect for each consent action type.
 */
class ConsentsSideEffects(
    @JvmField val consentsMiddleware: ConsentsRepository,
    @JvmField val actionDispatcher: ActionDispatcher,
) : Middleware {

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // Runs the base store setup before the consent load is registered.
        super.configureStore(flowMibeRioBuilder)

        flowMibeRioBuilder.defineState(

            condition = ConsentsGlobalStateCondition(),
            sideEffectId = "loadConsentOnUserLoaded",
            constraints = SideEffectConstraintsPresets.DEFAULT,

            sideEffect = DispatchConsentsAction(this),

            )
    }

    override fun install(sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // A newer RefreshConsents replaces one still running, so only the latest refresh result is
        // applied.
        sideEffectsScope.doOnActionInState(
            inputActionClass = ConsentsAction.RefreshConsents::class,
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            sideEffect = RefreshConsentsEffect(this)
        )

        // Withdraw and accept actions are ordered so that consent changes reach the repository in
        // the order they were dispatched.
        sideEffectsScope.doOnActionInState(
            inputActionClass = ConsentsAction.WithdrawConsent::class,
            executionPolicy = ExecutionPolicy.ORDERED,
            sideEffect = WithdrawConsentEffect(this)
        )

        sideEffectsScope.doOnActionInState(
            inputActionClass = ConsentsAction.WithdrawConsentNew::class,
            executionPolicy = ExecutionPolicy.ORDERED,
            sideEffect = WithdrawConsentNewEffect(this)
        )

        sideEffectsScope.doOnActionInState(
            inputActionClass = ConsentsAction.AcceptConsent::class,
            executionPolicy = ExecutionPolicy.ORDERED,
            sideEffect = AcceptConsentEffect(this)
        )

        sideEffectsScope.doOnActionInState(
            inputActionClass = ConsentsAction.AcceptConsentNew::class,
            executionPolicy = ExecutionPolicy.ORDERED,
            sideEffect = AcceptConsentNewEffect(this)
        )

        // The US account load is cancel-previous: only the newest request finishes.
        sideEffectsScope.doOnActionInState(
            inputActionClass = LoadUsAccountConsentsAction::class,
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            sideEffect = ConsentHandler(this, 1)
        )

        sideEffectsScope.doOnActionInState(
            inputActionClass = ConsentsAction.FailedToWithdrawConsent::class,
            executionPolicy = ExecutionPolicy.ORDERED,
            sideEffect = FailedToWithdrawEffect(this)
        )

        return sideEffectsScope
    }
}
