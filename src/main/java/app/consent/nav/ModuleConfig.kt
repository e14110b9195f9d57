/*
 * Declares one navigation call per consent or personal data screen, each returning nothing, so the
 * implementer alone decides how a screen is shown. Four members take arguments: showWebUserUrl,
 * showPolicy, showHealthDataAnalyticsConsent and showIntercomConsent. goBack is the only member
 * not named show.
 */
package app.consent.nav

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.intercom.IntercomViewSource

/**
 * The screens of the consent and personal data flows that ConsentRouter opens.
 */
interface ModuleConfig {
    /**
     * Only the token is passed; nothing at this level checks it, including for an empty value.
     */
    fun showWebUserUrl(token: String)
    /**
     * The title and url arrive as the caller gives them, and neither is checked here.
     */
    fun showPolicy(title: String, url: String)
    fun showDeleteUserDenied()
    fun showConfirmDeleteWeb()
    fun showRequestEmail()
    fun showWithdrawRecoveryAnalyticsConsent()
    fun showWithdrawRecoveryConsent()
    fun showWithdrawScaleAnalyticsConsent()
    fun showWithdrawScaleConsent()
    fun showWithdrawBandAnalyticsConsent()
    fun showWithdrawBandConsent()
    fun showWithdrawDiabetesAnalyticalConsent()
    fun showWithdrawDiabetesPersonalizationConsent()
    /**
     * Unlike the fixed withdraw calls around it, this one takes the ConsentType, so the caller
     * picks which consent the screen is about.
     */
    fun showHealthDataAnalyticsConsent(consentType: ConsentType)
    fun showIntercomConsent(viewSource: IntercomViewSource)
    fun showWithdrawIntercomConsent()
    fun showWithdrawPeriodAnalyticalTrackerConsent()
    fun showWithdrawStreamChatConsent()
    fun showWithdrawSylaDex()
    fun showWithdrawMenopausePersonalizationConsent()
    fun showWithdrawMenopauseAnalyticalConsent()
    fun showWithdrawScaleChatsConsent()
    fun showScaleChatsConsent()
    fun showStreamChatConsent()
    fun showWithdrawPrenatalAnalyticsConsent()
    fun showWithdrawWheelchairConsent()
    fun showWithdrawSynoBex()
    fun showWithdrawPostnatalConsent()
    fun showWithdrawPostnatalAnalyticsConsent()
    fun showCalbeNix()
    fun goBack()
}
