/*
 * Drives one consent screen. On load it shows the pending consent, if there is one. Tapping back
 * or opening details only records analytics, and next records analytics and then opens the privacy
 * policy. Accepting or withdrawing first checks connectivity, then records an analytics event and
 * dispatches a Redux action that holds success and error callbacks. Those callbacks are built by
 * helper functions that receive this middleware, so they can reach its public uiEffectDispatcher
 * and actionDispatcher.
 */
package app.consents2

import app.redux.ActionDispatcher
import app.analytics.events8.MealPlanConsentEvent
import app.analytics.events8.MealPlanDietEvent
import app.analytics.events8.ThirdPartySolutionsTapEvent
import app.connectivity.contract.ConnectivityMonitor
import consent.analytics.ConsentAnalyticsKeys
import app.consent.nav.ConsentRouter
import app.consent3.ConsentSendFailure
import app.consents.ConsentsHandler
import app.consents.selectPendingConsent
import app.di.factory4.PridaTroState
import app.factories3.UiEffectDispatcher
import analytics.events.PrivacyPolicyOpenEvent
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import profilesync.UserState

class HealthDataAnalyticsConsentMiddleware(
    private val connectivityManager: ConnectivityMonitor,
    val actionDispatcher: ActionDispatcher,
    val uiEffectDispatcher: UiEffectDispatcher,
    private val coordinator: ConsentRouter,
    private val consentsAnalytics: ConsentAnalyticsKeys,
) : ConsentsHandler {
    override fun onConsentsLoaded(
        state: ConsentsState, 
        pridaTroState: PridaTroState.Resolved,
        userState: UserState
    ) {
        // A null result means nothing is pending, so no screen is shown.
        val type = selectPendingConsent(state, pridaTroState, userState) ?: return
        coordinator.navigator.showHealthDataAnalyticsConsent(type)
    }

    override fun onNextClicked() {
        consentsAnalytics.analytics.track(
            PrivacyPolicyOpenEvent.instance
        )
        coordinator.openPolicy(PolicyType.PRIVACY_POLICY)
    }

    /**
     * Records an analytics event only; no navigation or state change happens here.
     */
    override fun onBackClicked() {
        consentsAnalytics.analytics.track(
            ThirdPartySolutionsTapEvent(
                screenName = "analytics_data_consent_web",
                openedFrom = "",
            )
        )
    }

    /**
     * Records an analytics event only, keyed by the analytics key that getAnalyticsKey returns for
     * the given type.
     */
    override fun openConsentDetails(type: ConsentType) {
        consentsAnalytics.analytics.track(
            MealPlanDietEvent(
                sourceScreen = "analytics_data_consent_web",
                mealPlanEvent = consentsAnalytics.getAnalyticsKey(type),
                additionalInfo = "",
            )
        )
    }

    override suspend fun loadConsentStatus(type: ConsentType) {
        // When offline it emits NoInternetConnection and returns before tracking, so an offline
        // tap records no event and sends no withdrawal.
        if (!connectivityManager.isNetworkAvailable) {
            uiEffectDispatcher.emitEffect(ConsentSendFailure.NoInternetConnection)
            return
        }
        
        val analyticsKey = consentsAnalytics.getAnalyticsKey(type)
        
        // Tracks action "later" with data collection "off", and then dispatches a withdraw action
        // rather than an accept.
        consentsAnalytics.analytics.track(
            MealPlanConsentEvent(
                sourceScreen = "analytics_data_consent_web",
                action = "later",
                additionalInfo = "",
                mealPlanEvent = analyticsKey,
                dataCollection = "off",
                timePassed = "",
            )
        )

        // The withdrawal covers just this one type, and on failure SkipClickedEffect emits
        // SendFailed for that same type.
        actionDispatcher.dispatch(
            ConsentsAction.WithdrawConsentNew(
                consents = listOf(type),
                onSuccess = SkipClickedContinuation(this)::invoke,
                onError = SkipClickedEffect(this, type),
            )
        )
    }

    override suspend fun saveConsent(type: ConsentType) {
        // Uses the same offline guard as loadConsentStatus, so nothing is tracked or dispatched
        // without a network.
        if (!connectivityManager.isNetworkAvailable) {
            uiEffectDispatcher.emitEffect(ConsentSendFailure.NoInternetConnection)
            return
        }

        val analyticsKey = consentsAnalytics.getAnalyticsKey(type)

        consentsAnalytics.analytics.track(
            MealPlanConsentEvent(
                sourceScreen = "analytics_data_consent_web",
                action = "agree",
                additionalInfo = "",
                mealPlanEvent = analyticsKey,
                dataCollection = "on",
                timePassed = "",
            )
        )

        actionDispatcher.dispatch(
            ConsentsAction.AcceptConsentNew(
                consents = listOf(type),
                onSuccess = AcceptConsentContinuation(this)::invoke,
                onError = { _, _ -> AcceptConsentErrorContinuation(this, type)() },
            )
        )
    }
}
