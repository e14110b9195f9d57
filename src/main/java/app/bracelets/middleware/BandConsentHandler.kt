/*
 * Handles the user's actions on the bracelet consent screen. Each method records an analytics
 * event through BraceletAnalytics and, where needed, moves the user on through PolicyNavigator.
 * activate is the only path that sends consents: it logs the agreement, then either dispatches a
 * ConsentsAction with the chosen consents or, when offline, logs a network failure and shows a
 * snackbar. The dispatched action continues with bandConsentAcceptClickedContinuation on success
 * and with onAcceptConsentFailed on error. The handler holds no mutable state, so its methods can
 * be called in any order.
 */
package app.bracelets.middleware

import analytics8.BraceletAnalytics
import analytics8.mapToValue
import app.bracelet.BraceletActivationActions
import hardware.state.HardwareState
import app.connectivity.contract.ConnectivityMonitor
import app.factories3.TextSnackbar
import app.factories3.UiEffectDispatcher
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import bracelets.di.PolicyNavigator
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletActivationSource
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction
import com.jalvivo.obvibex.reduxcore.consents.ProvideConsentResult
import com.jalvivo.workoutme.R
import app.analytics.events5.ConsentCheckboxTapEvent
import app.analytics.events5.ConsentFailPopupViewEvent
import app.analytics.events5.ConsentScreenViewEvent
import app.analytics.events5.PrivacyPolicyOpenEvent

class BandConsentHandler(
    val uiEffectDispatcher: UiEffectDispatcher,
    val connectivityManager: ConnectivityMonitor,
    val coordinator: PolicyNavigator,
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher,
    val analytics: BraceletAnalytics
) : BraceletActivationActions {

    /**
     * Tracks the privacy-policy open event and then opens the policy; no activation state changes.
     */
    override fun clearActivation() {
        analytics.analytics.track(PrivacyPolicyOpenEvent.PRIVACY_POLICY_OPEN, null)
        coordinator.openPrivacyPolicy()
    }

    override fun dismissActivation(source: BraceletActivationSource) {
        analytics.analytics.track(
            ConsentScreenViewEvent(activationPlace = source.mapToValue()),
            null
        )
    }

    override fun setAutoSync(
        firmwareMustBeUpdated: Boolean,
        isFirmwareUpdating: Boolean
    ) {
        // Goes back only when an update is required and not already running, so (true, true) or
        // (false, false) leave the screen as it is.
        if (firmwareMustBeUpdated && !isFirmwareUpdating) coordinator.navigator.router.back()
    }

    override fun setNotificationsEnabled(
        source: BraceletActivationSource,
        enabled: Boolean,
        syncEnabled: Boolean
    ) {
        // Choosing later is logged with enabled as the analytics consent and syncEnabled as the
        // services consent, before the postponement reaches the navigator.
        analytics.logConsentResult(
            activationSource = source,
            result = ProvideConsentResult.LATER,
            analyticsConsent = enabled,
            servicesConsent = syncEnabled
        )
        coordinator.onConsentPostponed()
    }

    override suspend fun activate(
        source: BraceletActivationSource,
        nonFwSla: Boolean,
        hardwareState: HardwareState
    ) {
        // Services consent is logged as granted on every agreement, because the personal-data
        // consent is always requested below.
        val isSyncEnabled = true
        analytics.logConsentResult(
            activationSource = source,
            result = ProvideConsentResult.AGREE,
            analyticsConsent = nonFwSla,
            servicesConsent = isSyncEnabled
        )
        // The agreement is logged before the network check, so it is recorded even when it cannot
        // be sent.
        if (connectivityManager.isNetworkAvailable) {
            actionDispatcher.dispatch(
                action = ConsentsAction.AcceptConsentNew(
                    consents = buildList {
                        add(ConsentType.BAND_PERSONAL_SENSITIVE_DATA)
                        // With nonFwSla false only the personal-data consent is sent; with true
                        // both are sent.
                        if (nonFwSla) add(ConsentType.FIRMWARE_ANALYTICS)
                    },
                    onSuccess = { bandConsentAcceptClickedContinuation(hardwareState, this) },
                    onError = { _, _ -> onAcceptConsentFailed() }
                )
            )
            // Returning here keeps the offline error path from also running after a dispatch.
            return
        }
        val errorType = ErrorType.NETWORK
        analytics.analytics.track(
            ConsentFailPopupViewEvent(type = errorType.mapToValue()),
            null
        )
        val message = localizationProvider.getString(R.string.error_no_internet_title)
        uiEffectDispatcher.emitEffect(
            TextSnackbar(
                icon = R.drawable.ic_internet_error,
                description = message,
            )
        )
    }

    override fun updateConsent(
        source: BraceletActivationSource,
        consentType: ConsentType,
        isChecked: Boolean
    ) {
        val sourceString = source.mapToValue()
        // Any consent type other than these two is tracked with an empty label.
        val consentTypeString = when (consentType) {
            ConsentType.BAND_PERSONAL_SENSITIVE_DATA -> "services"
            ConsentType.FIRMWARE_ANALYTICS -> "analytics"
            else -> ""
        }
        val toggleString = isChecked.mapToValue()
        analytics.analytics.track(
            ConsentCheckboxTapEvent(
                activationPlace = sourceString,
                type = consentTypeString,
                result = toggleString
            ),
            null
        )
    }

    /**
     * Any failure of the consent action is reported as UNKNOWN, with a warning snackbar.
     */
    private suspend fun onAcceptConsentFailed() {
        analytics.analytics.track(
            ConsentFailPopupViewEvent(type = ErrorType.UNKNOWN.mapToValue()),
            null
        )
        uiEffectDispatcher.emitEffect(
            TextSnackbar(
                title = localizationProvider.getString(R.string.manage_your_data_withdraw_popup_unknown_error),
                icon = R.drawable.ic_warning_fill,
            )
        )
    }
}
