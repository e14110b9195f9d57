/*
 * Maps user intents from consent screens to ModuleConfig calls and adds the little logic that sits
 * above navigation: dropping empty web links, resolving a policy type to a title and URL, and
 * choosing between the two delete-user outcomes. The remaining open methods forward one-to-one to
 * a show method with no checks. navigator is public, so code holding the router can also call
 * ModuleConfig directly.
 */
package app.consent.nav

import app.policy3.PolicyInfoProvider
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.reduxcore.intercom.IntercomViewSource

class ConsentRouter(
    val navigator: ModuleConfig,
    private val policiesMapper: PolicyInfoProvider,
) {

    /**
     * A null or empty pdmLink does nothing, so showWebUserUrl only ever receives a non-empty
     * token.
     */
    fun openUserUrl(pdmLink: String?) {
        if (!pdmLink.isNullOrEmpty()) {
            navigator.showWebUserUrl(pdmLink)
        }
    }

    /**
     * policyInfoFor's result is destructured into title then url. Its component order must match
     * showPolicy's parameter order, or the two values are swapped in the deep link.
     */
    fun openPolicy(type: PolicyType) {
        val (title, url) = policiesMapper.policyInfoFor(type)
        navigator.showPolicy(title, url)
    }

    /**
     * true leads to the delete-denied destination and false to the web delete confirmation. Every
     * call triggers exactly one of the two.
     */
    fun setPolicyAccepted(isAccepted: Boolean) {
        if (isAccepted) {
            navigator.showDeleteUserDenied()
        } else {
            navigator.showConfirmDeleteWeb()
        }
    }

    fun openRequestEmail() {
        navigator.showRequestEmail()
    }

    fun openWithdrawRecoveryAnalytics() {
        navigator.showWithdrawRecoveryAnalyticsConsent()
    }

    fun openWithdrawRecoveryConsent() {
        navigator.showWithdrawRecoveryConsent()
    }

    fun openWithdrawScaleAnalytics() {
        navigator.showWithdrawScaleAnalyticsConsent()
    }

    fun openWithdrawScaleConsent() {
        navigator.showWithdrawScaleConsent()
    }

    fun openWithdrawBandAnalytics() {
        navigator.showWithdrawBandAnalyticsConsent()
    }

    fun openWithdrawBand() {
        navigator.showWithdrawBandConsent()
    }

    fun openWithdrawDiabetesAnalytical() {
        navigator.showWithdrawDiabetesAnalyticalConsent()
    }

    fun openWithdrawDiabetesPersonalization() {
        navigator.showWithdrawDiabetesPersonalizationConsent()
    }

    /**
     * This is the only caller of showIntercomConsent in this class, and it fixes the view source
     * to PERSONAL_DATA.
     */
    fun openIntercomPersonalData() {
        navigator.showIntercomConsent(IntercomViewSource.PERSONAL_DATA)
    }

    fun openWithdrawIntercomConsent() {
        navigator.showWithdrawIntercomConsent()
    }

    fun openWithdrawPeriodAnalyticalTracker() {
        navigator.showWithdrawPeriodAnalyticalTrackerConsent()
    }

    fun openWithdrawDalnoLor() {
        navigator.showWithdrawStreamChatConsent()
    }

    fun openWithdrawSylaDex() {
        navigator.showWithdrawSylaDex()
    }

    fun openWithdrawMenopausePersonalization() {
        navigator.showWithdrawMenopausePersonalizationConsent()
    }

    fun openWithdrawMenopauseAnalytical() {
        navigator.showWithdrawMenopauseAnalyticalConsent()
    }

    fun openScaleChatsConsentWithdraw() {
        navigator.showWithdrawScaleChatsConsent()
    }

    fun openScaleChatsConsent() {
        navigator.showScaleChatsConsent()
    }

    fun openStreamChatConsent() {
        navigator.showStreamChatConsent()
    }

    fun openWithdrawPrenatalAnalytics() {
        navigator.showWithdrawPrenatalAnalyticsConsent()
    }

    fun openWithdrawPrenatal() {
        navigator.showWithdrawWheelchairConsent()
    }

    fun openWithdrawSynoBex() {
        navigator.showWithdrawSynoBex()
    }

    fun openWithdrawPostnatalConsent() {
        navigator.showWithdrawPostnatalConsent()
    }

    fun openWithdrawPostnatalAnalytics() {
        navigator.showWithdrawPostnatalAnalyticsConsent()
    }

    fun openWithdrawProsthetics() {
        navigator.showCalbeNix()
    }

    /**
     * Forwards to goBack, which ConsentNavigator implements with navigateUp.
     */
    fun openNavigatorRoot() {
        navigator.goBack()
    }
}
