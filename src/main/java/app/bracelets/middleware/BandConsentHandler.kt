package app.bracelets.middleware

import analytics8.BraceletAnalytics
import analytics8.mapToValue
import app.bracelet.BraceletActivationActions
import app.braceletactivation.ActivationListener
import app.connectivity.contract.ConnectivityMonitor
import app.factories3.TextSnackbar
import app.factories3.UiEffectDispatcher
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import bracelets.di.PolicyNavigator
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletActivationSource
import com.jalvivo.obvibex.reduxcore.consents.ConsentAction
import com.jalvivo.obvibex.reduxcore.consents.ProvideConsentResult
import com.jalvivo.workoutme.R
import app.analytics.events5.ConsentCheckboxTapEvent
import app.analytics.events5.ConsentFailPopupViewEvent
import app.analytics.events5.ConsentScreenViewEvent
import app.analytics.events5.PrivacyPolicyOpenEvent

/**
 * Handles the user's actions on the bracelet consent screen: it tracks analytics, dispatches
 * consent acceptance and routes navigation.
 */
class BandConsentHandler(
    val uiEffectDispatcher: UiEffectDispatcher,
    val connectivityManager: ConnectivityMonitor,
    val coordinator: PolicyNavigator,
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher,
    val analytics: BraceletAnalytics
) : BraceletActivationActions {

    override fun openPrivacyPolicy() {
        analytics.analytics.track(PrivacyPolicyOpenEvent, null)
        coordinator.openPrivacyPolicy()
    }

    /**
     * Only tracks a consent screen view event.
     */
    override suspend fun dismissActivation(source: BraceletActivationSource) {
        analytics.analytics.track(
            ConsentScreenViewEvent(source = source.mapToValue()),
            null
        )
    }

    override suspend fun setAutoSync(
        firmwareMustBeUpdated: Boolean,
        isFirmwareUpdating: Boolean
    ) {
        // Goes back only when an update is required and none is already running.
        if (firmwareMustBeUpdated && !isFirmwareUpdating) coordinator.navigator.back()
    }

    override suspend fun setNotificationsEnabled(
        source: BraceletActivationSource,
        enabled: Boolean,
        syncEnabled: Boolean
    ) {
        // Postponing logs a LATER result, with `enabled` passed as the analytics flag.
        analytics.logConsentResult(
            action = source,
            consent = ProvideConsentResult.LATER,
            analytics = enabled,
            isSyncEnabled = syncEnabled
        )
        coordinator.onConsentPostponed()
    }

    override suspend fun activate(
        source: BraceletActivationSource,
        nonFwSla: Boolean,
        listener: ActivationListener
    ) {
        // Agreeing always logs sync as enabled.
        val isSyncEnabled = true
        analytics.logConsentResult(
            action = source,
            consent = ProvideConsentResult.AGREE,
            analytics = nonFwSla,
            isSyncEnabled = isSyncEnabled
        )
        // Consent is only sent while the network is available. Otherwise a failure popup event is
        // tracked and a no-internet snackbar is shown.
        if (connectivityManager.isNetworkAvailable) {
            actionDispatcher.dispatch(
                action = ConsentAction.AcceptConsentNew(
                    consentTypes = buildList {
                        add(ConsentType.BAND_PERSONAL_SENSITIVE_DATA)
                        // The firmware analytics consent is requested only when nonFwSla is true.
                        if (nonFwSla) add(ConsentType.FIRMWARE_ANALYTICS)
                    },
                    rootReducer = BandConsentAcceptClickedContinuation(listener, this, null),
                    uiStateReducer = AcceptConsentErrorHandler(this, null)
                )
            )
            return
        }
        val errorType = ErrorType.NETWORK
        analytics.analytics.track(
            ConsentFailPopupViewEvent(errorType = errorType.mapToValue()),
            null
        )
        val message = localizationProvider.getString(R.string.error_no_internet_title)
        uiEffectDispatcher.showMessage(
            TextSnackbar(
                28,
                R.drawable.ic_internet_error,
                message,
                null
            )
        )
    }

    override suspend fun updateConsent(
        source: BraceletActivationSource,
        consentType: ConsentType,
        isChecked: Boolean
    ) {
        val sourceString = source.mapToValue()
        val consentTypeString = when (consentType) {
            // The analytics labels come from this mapping.
            ConsentType.BAND_PERSONAL_SENSITIVE_DATA -> "services"
            ConsentType.FIRMWARE_ANALYTICS -> "analytics"
            else -> ""
        }
        val toggleString = isChecked.mapToValue()
        analytics.analytics.track(
            ConsentCheckboxTapEvent(
                source = sourceString,
                consent_type = consentTypeString,
                state = toggleString
            ),
            null
        )
    }
}
