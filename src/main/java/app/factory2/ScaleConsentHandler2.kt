/*
 * Drives the scale activation consent screen by recording each user choice to analytics. It also
 * turns agreement into a consent acceptance dispatched to the store. Choosing later records LATER
 * and skips the scale through the coordinator. Agreeing records AGREE, then dispatches
 * AcceptConsentNew only when the network is available, with continuation objects wrapping this
 * handler as callbacks. Screen views, checkbox taps and the privacy policy link are tracked too,
 * and the last also navigates to the policies deep link.
 */
package app.factory2

import app.analytics.events7.ConsentCheckboxTapEvent
import app.analytics.events7.ConsentScreenViewEvent
import app.analytics.events7.PrivacyPolicyOpenEvent
import app.connectivity.contract.ConnectivityMonitor
import app.factories3.TextSnackbar
import app.factories3.UiEffectDispatcher
import app.locale.formatting.LocalizedStrings
import app.navigation2.ScaleActions
import app.scale.analytics.ScaleAnalyticsTracker
import app.scale.analytics.toActivationSourceName
import app.scale.analytics.toOnOffName
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction
import com.jalvivo.obvibex.reduxcore.consents.ProvideConsentResult
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleActivationSource
import com.jalvivo.workoutme.R
import app.redux.ActionDispatcher
import scale2.ScaleActivationConsentController

class ScaleConsentHandler2(
    val coordinator: ScaleActions,
    val uiEffectDispatcher: UiEffectDispatcher,
    private val connectivityManager: ConnectivityMonitor,
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher,
    val analytics: ScaleAnalyticsTracker,
) : ScaleActivationConsentController {

    override fun onActivationConsent(
        source: ScaleActivationSource,
        analyticsAllowed: Boolean,
        allowOnline: Boolean
    ) {
        // The postponed choice reports the caller's allowOnline flag, whereas agreeing always
        // reports servicesConsent = true.
        analytics.trackConsentAgreement(source, ProvideConsentResult.LATER, analyticsAllowed, allowOnline)
        coordinator.skipScale()
    }

    override suspend fun fetchActivationConsent(source: ScaleActivationSource, analyticsAllowed: Boolean) {
        analytics.trackConsentAgreement(source, ProvideConsentResult.AGREE, analyticsAllowed, servicesConsent = true)

        // When offline, the user sees a no-internet snackbar, a NETWORK consent error is tracked
        // and no acceptance is dispatched. The AGREE event was already recorded above, so it is
        // logged even in this case.
        if (!connectivityManager.isNetworkAvailable) {
            val message = localizationProvider.getString(R.string.error_no_internet_title)
            uiEffectDispatcher.emitEffect(TextSnackbar(icon = R.drawable.ic_internet_error, title = message))
            analytics.trackConsentError(ErrorType.NETWORK)
            return
        }

        actionDispatcher.dispatch(
            action = ConsentsAction.AcceptConsentNew(
                consents = buildList {
                    // The sensitive data consent is always sent; analytics consent is added only
                    // when allowed, so analyticsAllowed = false yields a one-item list.
                    add(ConsentType.SCALE_PERSONAL_SENSITIVE_DATA)
                    if (analyticsAllowed) add(ConsentType.SCALE_ANALYTICS)
                },
                onSuccess = AcceptConsentAfterDispatchContinuation(this)::invoke,
                onError = AcceptConsentErrorContinuation(this)::invoke,
            )
        )
    }

    override fun trackActivation(activationSource: ScaleActivationSource) {
        analytics.analytics.track(
            ConsentScreenViewEvent(
                screenName = "scale_consent_agree",
                consentType = "scale_health_data",
                activationPlace = activationSource.toActivationSourceName(),
                consentSource = "none",
            )
        )
    }

    override fun updateConsent(consentType: ConsentType, enabled: Boolean) {
        // Only the two scale consent types have names; any other type is sent with an empty type
        // string.
        val consentTypeString = when (consentType) {
            ConsentType.SCALE_PERSONAL_SENSITIVE_DATA -> "services"
            ConsentType.SCALE_ANALYTICS -> "analytics"
            else -> ""
        }
        val enabledString = enabled.toOnOffName()
        analytics.analytics.track(
            ConsentCheckboxTapEvent(
                type = consentTypeString,
                result = enabledString,
            )
        )
    }

    override fun clearConsents() {
        // The open event is recorded before navigation starts.
        analytics.analytics.track(
            PrivacyPolicyOpenEvent(
                screenName = "scale_consent_agree"
            )
        )
        val policy = coordinator.policiesMapper.policyInfoFor(PolicyType.PRIVACY_POLICY)
        // The policy's title and link become the deep-link arguments, in that order.
        val args = listOf(policy.title, policy.link).toTypedArray()

        coordinator.navigator.navigateTo(R.string.deep_link_policies, args)
    }
}
