/*
 * Wires the band consent screen's actions to side effects and adds a start-up consent check.
 * install registers ten action handlers on the scope it receives, each with
 * ExecutionPolicy.CANCEL_PREVIOUS, and hands that same scope back; configure adds one named state
 * to the reducer builder. Eight of the handlers are objects given this feature, either by
 * constructor or by a target property, which makes bandConsentMiddleware and
 * intercomConsentMiddleware reachable from them. The other two are inline lambdas that call
 * intercomConsentMiddleware directly.
 */
package app.effects2

import analytics.bracelet.AcceptConsentClicked
import analytics.bracelet.AcceptConsentClicked2
import analytics.bracelet.CloseConsentClicked
import analytics.bracelet.ConsentCheckboxClicked
import analytics.bracelet.DeclineConsentClicked
import analytics.bracelet.OpenConsentScreen
import analytics.bracelet.PrivacyPolicyClicked
import analytics.bracelet.PrivacyPolicyLinkClicked
import analytics.bracelet.ProvideConsentScreenRevisited
import analytics.bracelet.ProvideConsentScreenViewed
import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import redux.Middleware
import redux.ReduxAction
import app.store.StartTriggerOnce
import app.bracelet.BraceletActivationActions
import app.bracelet.IntercomHandler

/**
 * Both middlewares are public so owner-holding handlers can call them; StopEffect, for one, calls
 * bandConsentMiddleware.clearActivation().
 */
class BandConsentFeature(
    val bandConsentMiddleware: BraceletActivationActions,
    val intercomConsentMiddleware: IntercomHandler
) : Middleware {
    /**
     * Returns the received scope object itself after registering on it, not a new builder.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        sideEffectsScope.onAction<OpenConsentScreen>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ShowDialogStep<GlobalState, GlobalState, ReduxAction>(this)
        )
        sideEffectsScope.onAction<ProvideConsentScreenViewed>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = DispatchEffectHandler<GlobalState, GlobalState, ReduxAction>(this)
        )
        sideEffectsScope.onAction<ProvideConsentScreenRevisited>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = CloseDialogStep<GlobalState, GlobalState, ReduxAction>(this)
        )
        // StopEffect requires the action to be PrivacyPolicyClicked and the state to be
        // GlobalState, and responds by calling bandConsentMiddleware.clearActivation().
        sideEffectsScope.onAction<PrivacyPolicyClicked>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = StopEffect<PrivacyPolicyClicked, GlobalState, ReduxAction>(this)
        )
        sideEffectsScope.onAction<ConsentCheckboxClicked>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ProfileActionHandler<GlobalState, GlobalState, ReduxAction>(this)
        )
        sideEffectsScope.onAction<AcceptConsentClicked>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = LoadWithGlobalStateEffectHandler<GlobalState, GlobalState, ReduxAction>(this)
        )
        // Only action.source is used; the state argument is ignored.
        sideEffectsScope.onAction<DeclineConsentClicked>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = { action, _ -> intercomConsentMiddleware.openIntercomChat(action.source) }
        )
        sideEffectsScope.onAction<CloseConsentClicked>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = BandDataEffect<CloseConsentClicked, GlobalState, ReduxAction>(this)
        )
        // The injector receives this feature through its target property, set inside also so it is
        // in place before the handler is passed to onAction.
        sideEffectsScope.onAction<AcceptConsentClicked2>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ChangeLanguageFragmentInjector().also { it.target = this }
        )
        // Like DeclineConsentClicked above, this runs inline the reduce half of a merged fragment
        // injector (CoachTippingFragmentInjector, ChapterFragmentInjector: left out).
        sideEffectsScope.onAction<PrivacyPolicyLinkClicked>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = { _, _ -> intercomConsentMiddleware.hideIntercomLauncher() }
        )

        return sideEffectsScope
    }

    /**
     * Adds the checkBandConsents state: ConsentCheckCondition(0) is its in-state test,
     * StartTriggerOnce its includeCases, and InStateWithConditionHandler gets this feature as
     * owner.
     */
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        flowMibeRioBuilder.defineState(
            isInState = ConsentCheckCondition(0),
            name = TRIGGER_BAND_CHECK_ON_START,
            includeCases = StartTriggerOnce,
            block = InStateWithConditionHandler(this)
        )
    }

    companion object {
        private const val TRIGGER_BAND_CHECK_ON_START = "checkBandConsents"
    }
}
