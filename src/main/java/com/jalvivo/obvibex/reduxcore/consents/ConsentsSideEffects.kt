/*
 * Registers the consent side effects with the redux pipeline. configure adds a state block named
 * "loadConsentOnUserLoaded" that runs DispatchConsentsAction while ConsentsGlobalStateCondition
 * holds. install maps each consent action type to its own effect object. Each effect receives this
 * middleware, so it shares the repository and dispatcher fields.
 */
package com.jalvivo.obvibex.reduxcore.consents

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import consents2.ConsentsGlobalStateCondition
import consents2.ConsentsRepository
import consents2.DispatchConsentsAction
import consents2.LoadUsAccountConsents
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder

class ConsentsSideEffects(
    @JvmField val consentsMiddleware: ConsentsRepository,
    @JvmField val actionDispatcher: ActionDispatcher,
) : Middleware {

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // The Middleware default configuration runs first, and the consent state block is then
        // added to the same builder.
        super.configure(flowMibeRioBuilder)

        flowMibeRioBuilder.defineStateWithCases(
            isInState = ConsentsGlobalStateCondition(),
            name = "loadConsentOnUserLoaded",
            block = DispatchConsentsAction(this),
        )
    }

    override fun install(sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // Refresh and account-load handlers use CANCEL_PREVIOUS, while the withdraw, accept and
        // failure handlers use ORDERED.
        sideEffectsScope.onAction<ConsentsAction.RefreshConsents>(ExecutionPolicy.CANCEL_PREVIOUS, RefreshConsentsEffect(this))

        sideEffectsScope.onAction<ConsentsAction.WithdrawConsent>(ExecutionPolicy.ORDERED, WithdrawConsentEffect(this))

        sideEffectsScope.onAction<ConsentsAction.WithdrawConsentNew>(ExecutionPolicy.ORDERED, WithdrawConsentNewEffect(this))

        sideEffectsScope.onAction<ConsentsAction.AcceptConsent>(ExecutionPolicy.ORDERED, AcceptConsentEffect(this))

        sideEffectsScope.onAction<ConsentsAction.AcceptConsentNew>(ExecutionPolicy.ORDERED, AcceptConsentNewEffect(this))

        // This handler ignores both lambda arguments and calls the repository directly instead of
        // using an effect object.
        sideEffectsScope.onAction<LoadUsAccountConsents>(ExecutionPolicy.CANCEL_PREVIOUS) { _, _ -> consentsMiddleware.loadConsents() }

        sideEffectsScope.onAction<ConsentsAction.FailedToWithdrawConsent>(ExecutionPolicy.ORDERED, FailedToWithdrawEffect(this))

        // The scope passed in is returned, so the caller can keep building on it.
        return sideEffectsScope
    }
}
