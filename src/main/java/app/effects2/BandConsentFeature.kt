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
 * Handles consent-screen side effects. Each action type gets its own handler, and every handler
 * holds this feature as its owner.
 */
class BandConsentFeature(
    val bandConsentMiddleware: BraceletActivationActions,
    val intercomConsentMiddleware: IntercomHandler
) : Middleware {
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        sideEffectsScope.onAction<OpenConsentScreen>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = LoadWithGlobalStateEffectHandler<GlobalState, GlobalState, ReduxAction>(this)
        )
        sideEffectsScope.onAction<ProvideConsentScreenViewed>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = BandDataEffect<GlobalState, GlobalState, ReduxAction>(this)
        )
        sideEffectsScope.onAction<ProvideConsentScreenRevisited>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = DispatchEffectHandler<GlobalState, GlobalState, ReduxAction>(this)
        )
        // PrivacyPolicyClicked clears the activation via StopEffect, while
        // PrivacyPolicyLinkClicked below hides the Intercom launcher.
        sideEffectsScope.onAction<PrivacyPolicyClicked>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = StopEffect<GlobalState, GlobalState, ReduxAction>(this)
        )
        sideEffectsScope.onAction<ConsentCheckboxClicked>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ProfileActionHandler<GlobalState, GlobalState, ReduxAction>(this)
        )
        sideEffectsScope.onAction<AcceptConsentClicked>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ShowDialogStep<GlobalState, GlobalState, ReduxAction>(this)
        )
        // These injector-named handlers receive this feature through a property set with also, not
        // a constructor. The property must be assigned before registration.
        sideEffectsScope.onAction<DeclineConsentClicked>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ChangeLanguageFragmentInjector().also { it.target = this }
        )
        sideEffectsScope.onAction<CloseConsentClicked>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ChapterFragmentInjector().also { it.target = this }
        )
        sideEffectsScope.onAction<AcceptConsentClicked2>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = CloseDialogStep<GlobalState, GlobalState, ReduxAction>(this)
        )
        // CoachTippingFragmentInjector is reused here as a side effect. Its owner must be this
        // feature, or reduce throws on its cast.
        sideEffectsScope.onAction<PrivacyPolicyLinkClicked>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = CoachTippingFragmentInjector().also { it.owner = this }
        )

        return sideEffectsScope
    }

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // Uses StartTriggerOnce, whereas HeartRateFeature uses StartTrigger for its start-time
        // state.
        flowMibeRioBuilder.defineState(
            selector = ConsentCheckCondition(0),
            key = TRIGGER_BAND_CHECK_ON_START,
            triggerType = StartTriggerOnce,
            handler = CaloriesDependencies(this)
        )
    }

    companion object {
        private const val TRIGGER_BAND_CHECK_ON_START = "checkBandConsents"
    }
}
