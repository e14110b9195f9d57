/*
 * Connects consent actions to handlers and adds consent states to the reducer. install registers
 * fourteen OneTrustAction types, each with ExecutionPolicy.CANCEL_PREVIOUS and a handler built
 * from this instance. configure runs the default configuration, then defines three keyed states.
 * The first two use updaters built from this instance, and the third uses an inline step that
 * awaits the controller's dialog.
 */
package com.jalvivo.obvibex.reduxcore.onetrust

import lambdas.SelectorLambda
import onetrust.state.ConsentStateUpdater
import onetrust.state.GlobalLocationMapper
import onetrust.state.InitStateUpdater
import onetrust.state.OneTrustController
import onetrust.state.OneTrustStatusSelector
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import redux.Middleware
import redux.ReduxAction

/**
 * middleware is the OneTrustController that every handler is built around and that the inline step
 * in configure awaits.
 */
class OneTrustSideEffects(
    val middleware: OneTrustController
) : Middleware {

    /**
     * apply returns its receiver, so the scope comes back with all fourteen registrations added.
     */
    override fun install(sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) =
        sideEffectsScope.apply {
            // this@OneTrustSideEffects is needed because inside apply a bare this is the scope,
            // not this instance.
            onAction<OneTrustAction.TrackBannerShown>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                TrackBannerShownHandler(this@OneTrustSideEffects),
            )

            onAction<OneTrustAction.OpenPrivacyPolicy>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                OpenPrivacyPolicyHandler(this@OneTrustSideEffects),
            )

            onAction<OneTrustAction.ShowOneTrustUi>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ShowOneTrustUiHandler(this@OneTrustSideEffects),
            )

            onAction<OneTrustAction.ShowOneTrustSource>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ShowOneTrustSourceHandler(this@OneTrustSideEffects),
            )

            onAction<OneTrustAction.SetConsent>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                SetConsentHandler(this@OneTrustSideEffects),
            )

            onAction<OneTrustAction.ClearConsent>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ClearConsentHandler(this@OneTrustSideEffects),
            )

            onAction<OneTrustAction.FetchConsent>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                FetchConsentHandler(this@OneTrustSideEffects),
            )

            onAction<OneTrustAction.UpdateMarketingConsent>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                UpdateMarketingConsentHandler(this@OneTrustSideEffects),
            )

            onAction<OneTrustAction.EnableAnalytics>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                EnableAnalyticsHandler(this@OneTrustSideEffects),
            )

            onAction<OneTrustAction.EnableMarketing>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                EnableMarketingHandler(this@OneTrustSideEffects),
            )

            onAction<OneTrustAction.ShowPreferences>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ShowPreferencesHandler(this@OneTrustSideEffects),
            )

            onAction<OneTrustAction.LoadBanner>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                LoadBannerHandler(this@OneTrustSideEffects),
            )

            onAction<OneTrustAction.DismissBanner>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DismissBannerHandler(this@OneTrustSideEffects),
            )

            onAction<OneTrustAction.UpdateAnalyticsConsent>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                UpdateAnalyticsConsentHandler(this@OneTrustSideEffects),
            )
        }

    /**
     * Runs the default configuration first, then defines three conditional states.
     */
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        super.configure(flowMibeRioBuilder)
        // Each one pairs a predicate, a string key and an updater built from this
        // instance. Each key is used only once here.
        flowMibeRioBuilder.defineStateWithCases(OneTrustStatusSelector(), "allCategoriesEnabled", InitStateUpdater(this))
        flowMibeRioBuilder.defineStateWithCases(
            GlobalLocationMapper(),
            "loadOneTrustConsentsOnUserAuthorize",
            ConsentStateUpdater(this)
        )
        // Unlike the two cases above, this one gives its work as a trailing block instead of an
        // updater object.
        flowMibeRioBuilder.defineStateWithCases(
            SelectorLambda(1),
            "showOneTrustUiOnAppLaunchAvailable",
        ) {
            // The OneTrust half of ConsentOrGradientLambda (kind 0, merged with a gradient draw,
            // left out), run inline: its handler awaits the consent dialog.
            addUnordered { _: GlobalState -> middleware.awaitDialog() }
        }
    }
}
