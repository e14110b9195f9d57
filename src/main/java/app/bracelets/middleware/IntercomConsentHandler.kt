/*
 * Handles the outcome of an Intercom consent prompt for band data. One path logs an agree result
 * and dispatches a request to accept the band-data-to-Intercom consent; another logs a later
 * result and dispatches a request to withdraw it. Either request is sent only when the network is
 * available. On success, the callback opens the Intercom chat for the given source and navigates
 * back; on failure or no network, a no-internet snackbar is shown. The remaining methods log
 * analytics or open the consent and privacy policy screens.
 */
package app.bracelets.middleware

import analytics8.BraceletAnalytics
import app.bracelet.IntercomHandler
import app.connectivity.contract.ConnectivityMonitor
import bracelets.di.PolicyNavigator
import app.redux.ActionDispatcher
import app.locale.formatting.LocalizedStrings
import app.factories3.TextSnackbar
import app.factories3.UiEffectDispatcher
import com.jalvivo.obvibex.common.sources.IntercomConsentSource
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction
import com.jalvivo.obvibex.reduxcore.consents.ProvideConsentResult
import com.jalvivo.obvibex.reduxcore.intercom.IntercomViewSource
import com.jalvivo.workoutme.R
import app.home.actions.HomeAction

internal class IntercomConsentHandler(
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val connectivityManager: ConnectivityMonitor,
    private val coordinator: PolicyNavigator,
    private val localizationProvider: LocalizedStrings,
    private val actionDispatcher: ActionDispatcher,
    private val analytics: BraceletAnalytics,
) : IntercomHandler {

    override suspend fun loadIntercomView(source: IntercomViewSource) {
        // The agree result is logged before the connectivity check, so it is recorded even when no
        // request is sent.
        analytics.onProvideConsentResult(ProvideConsentResult.AGREE)
        // When offline, no consent action is dispatched and the user sees only the snackbar.
        if (connectivityManager.isNetworkAvailable) {
            actionDispatcher.dispatch(
                ConsentsAction.AcceptConsentNew(
                    consents = listOf(ConsentType.BAND_DATA_TO_INTERCOM),
                    onSuccess = { onOkAcceptConsent(source) },
                    onError = { _, _ -> onAcceptConsentFailed() },
                )
            )
        } else {
            analytics.logError(
                type = ErrorType.NETWORK,
            )
            uiEffectDispatcher.emitEffect(
                TextSnackbar(
                    description = localizationProvider.getString(R.string.error_no_internet_title),
                    icon = R.drawable.ic_internet_error,
                )
            )
        }
    }

    override suspend fun openIntercomChat(source: IntercomViewSource) {
        // The later result is also logged before the network check, as on the accept path.
        analytics.onProvideConsentResult(ProvideConsentResult.LATER)
        if (connectivityManager.isNetworkAvailable) {
            actionDispatcher.dispatch(
                ConsentsAction.WithdrawConsentNew(
                    consents = listOf(ConsentType.BAND_DATA_TO_INTERCOM),
                    onSuccess = { onNoThanksContinuation(source) },
                    onError = { _, _ -> onWithdrawConsentFailed() },
                )
            )
        } else {
            // Unlike the accept path, this offline branch emits the snackbar without logging a
            // network error.
            uiEffectDispatcher.emitEffect(
                TextSnackbar(
                    description = localizationProvider.getString(R.string.error_no_internet_title),
                    icon = R.drawable.ic_internet_error,
                )
            )
        }
    }

    override fun closeIntercomChat() {
        analytics.onIntercomChatClosed()
    }

    override fun showIntercomLauncher() {
        // The consent screen always opens with the chat source and the bracelets view source,
        // whatever the caller.
        coordinator.openIntercomConsent(IntercomConsentSource.CHAT, viewSource = IntercomViewSource.BRACELETS)
    }

    override fun hideIntercomLauncher() {
        // The link click is logged before navigation starts.
        analytics.onPrivacyPolicyLinkClicked()
        coordinator.openPrivacyPolicy()
    }

    private suspend fun onOkAcceptConsent(source: IntercomViewSource) {
        // The chat opens for the same source passed to the original request, and then navigateBack
        // leaves the current screen.
        actionDispatcher.dispatch(HomeAction.OpenIntercomChat(source))
        coordinator.navigateBack()
    }

    private suspend fun onNoThanksContinuation(source: IntercomViewSource) {
        // These are the same steps as after accepting, so the chat opens whether consent was
        // granted or withdrawn.
        actionDispatcher.dispatch(HomeAction.OpenIntercomChat(source))
        coordinator.navigateBack()
    }

    private suspend fun onAcceptConsentFailed() {
        // The no-internet text and icon are reused here, although this failure comes from the
        // consent request itself.
        uiEffectDispatcher.emitEffect(
            TextSnackbar(
                description = localizationProvider.getString(R.string.error_no_internet_title),
                icon = R.drawable.ic_internet_error,
            )
        )
    }

    private suspend fun onWithdrawConsentFailed() {
        uiEffectDispatcher.emitEffect(
            TextSnackbar(
                description = localizationProvider.getString(R.string.error_no_internet_title),
                icon = R.drawable.ic_internet_error,
            )
        )
    }
}
