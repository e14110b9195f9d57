package com.jalvivo.obvibex.reduxcore.onetrust

import lambdas.SelectorLambda
import onetrust.state.ConsentOrGradientLambda
import onetrust.state.ConsentStateUpdater
import onetrust.state.GlobalLocationMapper
import onetrust.state.InitStateUpdater
import onetrust.state.OneTrustController
import onetrust.state.OneTrustStatusSelector
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.chat.factory.GlobalState
import redux.Middleware
import redux.ReduxAction

/**
 * Middleware that maps each OneTrustAction to its handler and adds three state reactions to the
 * store.
 */
class OneTrustSideEffects(
    val middleware: OneTrustController
) : Middleware {

    /**
     * Each action type is registered once. Every handler gets this instance, not the
     * OneTrustController passed in as middleware.
     */
    override fun install(sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) =
        sideEffectsScope.apply {
            onEventInStateLatest<OneTrustAction.TrackBannerShown>(
                TrackBannerShownHandler(this@OneTrustSideEffects),
            )

            onEventInStateLatest<OneTrustAction.OpenPrivacyPolicy>(
                OpenPrivacyPolicyHandler(this@OneTrustSideEffects),
            )

            onEventInStateLatest<OneTrustAction.ShowOneTrustUi>(
                ShowOneTrustUiHandler(this@OneTrustSideEffects),
            )

            onEventInStateLatest<OneTrustAction.ShowOneTrustSource>(
                ShowOneTrustSourceHandler(this@OneTrustSideEffects),
            )

            onEventInStateLatest<OneTrustAction.SetConsent>(
                SetConsentHandler(this@OneTrustSideEffects),
            )

            onEventInStateLatest<OneTrustAction.ClearConsent>(
                ClearConsentHandler(this@OneTrustSideEffects),
            )

            onEventInStateLatest<OneTrustAction.FetchConsent>(
                FetchConsentHandler(this@OneTrustSideEffects),
            )

            onEventInStateLatest<OneTrustAction.UpdateMarketingConsent>(
                UpdateMarketingConsentHandler(this@OneTrustSideEffects),
            )

            onEventInStateLatest<OneTrustAction.EnableAnalytics>(
                EnableAnalyticsHandler(this@OneTrustSideEffects),
            )

            onEventInStateLatest<OneTrustAction.EnableMarketing>(
                EnableMarketingHandler(this@OneTrustSideEffects),
            )

            onEventInStateLatest<OneTrustAction.ShowPreferences>(
                ShowPreferencesHandler(this@OneTrustSideEffects),
            )

            onEventInStateLatest<OneTrustAction.LoadBanner>(
                LoadBannerHandler(this@OneTrustSideEffects),
            )

            onEventInStateLatest<OneTrustAction.DismissBanner>(
                DismissBannerHandler(this@OneTrustSideEffects),
            )

            onEventInStateLatest<OneTrustAction.UpdateAnalyticsConsent>(
                UpdateAnalyticsConsentHandler(this@OneTrustSideEffects),
            )
        }

    /**
     * Runs the default configuration first, then adds three onState reactions.
     */
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        super.configure(flowMibeRioBuilder)
        // Each onState call pairs a selector, a string key and an updater built from this
        // instance. Each key is used only once here.
        flowMibeRioBuilder.onState(OneTrustStatusSelector(), "allCategoriesEnabled", InitStateUpdater(this))
        flowMibeRioBuilder.onState(
            GlobalLocationMapper(),
            "loadOneTrustConsentsOnUserAuthorize",
            ConsentStateUpdater(this)
        )
        flowMibeRioBuilder.onState(
            SelectorLambda(1),
            "showOneTrustUiOnAppLaunchAvailable",
            ConsentOrGradientLambda(0, this)
        )
    }
}
