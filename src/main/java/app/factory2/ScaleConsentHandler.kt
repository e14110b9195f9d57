/*
 * Implements the scale chats consent controller: it opens the chats consent screen when needed,
 * sends analytics events with fixed labels, and asks the consents store to accept or withdraw the
 * scale-data-to-chats consent. Both store requests first check the network and, when offline, emit
 * a no-internet error effect instead of dispatching. Results come back through the continuation
 * and error handler objects that travel with each action.
 */
package app.factory2

import app.analytics.events7.ConsentFailPopupViewEvent
import app.analytics.events7.ConsentScreenViewEvent
import app.analytics.events7.ConsentSelectTapEvent
import app.analytics.events7.PrivacyPolicyOpenEvent
import app.analytics.profile.ConsentWithdrawConfirmViewEvent
import app.connectivity.contract.ConnectivityMonitor
import app.error.ErrorEffect
import app.factories3.UiEffectDispatcher
import app.factories6.FeatureAccessState
import app.locale.formatting.LocalizedStrings
import app.navigation2.ScaleActions
import app.redux.ActionDispatcher
import app.scale.analytics.ScaleAnalyticsTracker
import app.scale.analytics.toChatsConsentSourceName
import app.triggers.DeepLinkLauncher
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.scale.actions.ScaleChatsConsentSource
import com.jalvivo.workoutme.R
import hardware.state.HardwareState
import scale2.ScaleChatsConsentController

class ScaleConsentHandler(
    val coordinator: ScaleActions,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val connectivityManager: ConnectivityMonitor,
    private val localizationProvider: LocalizedStrings,
    private val actionDispatcher: ActionDispatcher,
    private val analytics: ScaleAnalyticsTracker,
) : ScaleChatsConsentController {

    // Opens the chats consent only when it has not been answered yet.
    override fun showChatsConsentDialog(
        featureFlags: FeatureAccessState,
        hardwareState: HardwareState,
        consents: ConsentsState,
        callSource: ScaleChatsConsentSource
    ): Unit? {
        // All three conditions must hold: the chat consent feature is available, a scale config
        // exists, and the chats consent has no updatedAt. A missing consent entry also yields null
        // through ?., so it counts as unanswered, while an entry with updatedAt set skips the
        // screen.
        if (featureFlags.isFeatureAvailable(Feature.CHAT_CONSENT) &&
            hardwareState.hasScaleConfig &&
            consents.consents[ConsentType.SCALE_DATA_TO_CHATS]?.updatedAt == null
        ) {
            coordinator.openChatsConsent(callSource)
        }
        // Returns Unit whether or not the screen opened, so callers always get a non-null result.
        return Unit
    }

    /**
     * Only sends a privacy policy open event for the share-with-coach consent.
     */
    override fun dismissChatsConsentDialog() =
        analytics.track(PrivacyPolicyOpenEvent("scale_consent_share_with_coach"))

    /**
     * Only records a failure popup view whose reason is backend_error.
     */
    override fun reset() = analytics.track(
        ConsentFailPopupViewEvent(
            "scale_consent_share_with_coach",
            "scale_consent_share_with_coach",
            "backend_error",
        )
    )

    /**
     * Maps the choice to "agree" when accepted and "later" otherwise, tagged with the call
     * source's name.
     */
    override fun onChatsConsentOptionSelected(isAccepted: Boolean, callSource: ScaleChatsConsentSource) {
        analytics.track(
            ConsentSelectTapEvent(
                "scale_consent_share_with_coach",
                "none",
                if (isAccepted) "agree" else "later",
                "scale_consent_share_with_coach",
                "none",
                "none",
                callSource.toChatsConsentSourceName(),
            )
        )
    }

    override fun onChatsScreenOpened() =
        analytics.track(
            ConsentWithdrawConfirmViewEvent(
                "scale_consent_share_with_coach_withdraw",
                "scale_consent_share_with_coach",
                "none"
            )
        )

    /**
     * Records a failure popup view with reason no_internet, beside the backend_error event sent by
     * reset.
     */
    override fun onChatsScreenClosed() = analytics.track(
        ConsentFailPopupViewEvent(
            "scale_consent_share_with_coach",
            "scale_consent_share_with_coach",
            "no_internet",
        ),
    )

    /**
     * Opens the chats consent screen for the given source with none of the feature or consent
     * checks used in showChatsConsentDialog.
     */
    override fun onChatsConsentAccepted(callSource: ScaleChatsConsentSource) {
        coordinator.openChatsConsent(callSource)
    }

    /**
     * Records a consent screen view with the call source's name; no consent is changed.
     */
    override fun onChatsConsentDeclined(callSource: ScaleChatsConsentSource) {
        analytics.track(
            ConsentScreenViewEvent(
                "scale_consent_share_with_coach",
                "scale_consent_share_with_coach",
                "none",
                callSource.toChatsConsentSourceName(),
            )
        )
    }

    override suspend fun checkChatsConsent() {
        if (connectivityManager.isNetworkAvailable) {
            // Asks to accept only the scale-data-to-chats consent; both callbacks get this handler
            // and a null second argument.
            actionDispatcher dispatch ConsentsAction.AcceptConsentNew(
                listOf(ConsentType.SCALE_DATA_TO_CHATS),
                AcceptChatsConsentContinuation(this, null),
                AcceptChatsConsentErrorHandler(this, null),
            )
        } else {
            uiEffectDispatcher.emitEffect(ErrorEffect.NoInternetConnection)
        }
    }

    /**
     * Withdraws the same consent, with the same offline fallback as checkChatsConsent.
     */
    override suspend fun awaitChatsConsent() {
        if (connectivityManager.isNetworkAvailable) {
            actionDispatcher dispatch ConsentsAction.WithdrawConsentNew(
                listOf(ConsentType.SCALE_DATA_TO_CHATS),
                DeclineChatsConsentContinuation(this, null),
                DeclineChatsConsentErrorHandler(this, null),
            )
        } else {
            uiEffectDispatcher.emitEffect(ErrorEffect.NoInternetConnection)
        }
    }

    /**
     * Builds a URI from the chats consent withdraw deep link resource using the navigator's own
     * context, then navigates to it.
     */
    override fun onChatsConsentLearnMore() {
        coordinator.navigator.navigateTo(
            DeepLinkLauncher.getUriFromResource(
                context = coordinator.navigator.context,
                resId = R.string.deep_link_scale_chats_consent_withdraw,
            )
        )
    }
}
