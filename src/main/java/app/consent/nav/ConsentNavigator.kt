/*
 * Turns consent-screen requests into navigation. Each ModuleConfig override does one of three
 * things: it opens an external link, it navigates to a fixed destination id, or it builds a URI
 * from a string resource and hands it to the DeepLinkNavigator. Most withdraw screens read a ready
 * URI with getUriFromResource, while screens that need parameters use resolveUri with a
 * caller-supplied or fixed source value. The class keeps no state beyond its three collaborators,
 * so its methods can be called in any order. goBack is the only method that calls navigateUp.
 */
package app.consent.nav

import android.content.Context
import app.navigation9.DeepLinkNavigator
import app.resources.resolveUri
import app.uri.getUriFromResource
import app.util2.openLink
import com.jalvivo.obvibex.common.sources.IntercomConsentSource
import com.jalvivo.obvibex.common.sources.StreamChatConsentSource
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.intercom.IntercomViewSource
import com.jalvivo.obvibex.reduxcore.scale.actions.ScaleChatsConsentSource
import com.jalvivo.obvibex.reduxcore.user.consent.Source
import com.jalvivo.workoutme.R

/**
 * ConsentRouter drives this class through the ModuleConfig interface. Context serves two jobs:
 * reading the deep-link string resources and launching the external web link.
 */
internal class ConsentNavigator(
    private val navController: DeepLinkNavigator,
    private val context: Context,
    private val linkProvider: WebAppLinkProvider
) : ModuleConfig {

    /**
     * The web user page does not go through navController. The URL comes from WebAppLinkProvider
     * with the token filled in, and the result is handed to context.openLink.
     */
    override fun showWebUserUrl(token: String) {
        context.openLink(linkProvider.getWebUserUrl(token))
    }

    /**
     * title and url are passed positionally with the policies deep-link resource to resolveUri, so
     * both end up in the resulting URI. ConsentRouter obtains the pair from PolicyInfoProvider
     * before calling here.
     */
    override fun showPolicy(title: String, url: String) {
        val uri = context.resolveUri(
            R.string.deep_link_policies,
            title,
            url
        )
        navController.openUri(uri)
    }

    /**
     * This is reached from ConsentRouter.setPolicyAccepted(true). It navigates by an R.id action
     * id rather than by a URI.
     */
    override fun showDeleteUserDenied() {
        navController.navigateToDestination(R.id.action_delete_user_denied)
    }

    /**
     * This is reached from ConsentRouter.setPolicyAccepted(false), the other branch of the same
     * decision.
     */
    override fun showConfirmDeleteWeb() {
        navController.navigateToDestination(R.id.action_confirm_delete_web)
    }

    /**
     * Like the two methods above, this navigates by action id instead of building a URI.
     */
    override fun showRequestEmail() {
        navController.navigateToDestination(R.id.action_open_request_email)
    }

    /**
     * Most withdraw screens below share one pattern: a parameterless deep link is read from a
     * string resource with getUriFromResource and opened with openUri. Only the resource id
     * differs, so a new screen of this kind needs a new resource plus a method shaped like these.
     */
    override fun showWithdrawRecoveryAnalyticsConsent() {
        val withdrawRecoveryAnalyticsConsentDeepLinkUri = context.getUriFromResource(R.string.deep_link_withdraw_recovery_analytics_consent)
        navController.openUri(withdrawRecoveryAnalyticsConsentDeepLinkUri)
    }

    override fun showWithdrawRecoveryConsent() {
        val withdrawRecoveryConsentDeepLinkUri = context.getUriFromResource(R.string.deep_link_withdraw_recovery_consent)
        navController.openUri(withdrawRecoveryConsentDeepLinkUri)
    }

    override fun showWithdrawScaleAnalyticsConsent() {
        val withdrawScaleAnalyticsConsentDeepLinkUri = context.getUriFromResource(R.string.deep_link_withdraw_scale_analytics_consent)
        navController.openUri(withdrawScaleAnalyticsConsentDeepLinkUri)
    }

    override fun showWithdrawScaleConsent() {
        val withdrawScaleConsentDeepLinkUri = context.getUriFromResource(R.string.deep_link_withdraw_scale_consent)
        navController.openUri(withdrawScaleConsentDeepLinkUri)
    }

    override fun showWithdrawBandAnalyticsConsent() {
        val withdrawBandAnalyticsConsentDeepLinkUri = context.getUriFromResource(R.string.deep_link_withdraw_band_analytics_consent)
        navController.openUri(withdrawBandAnalyticsConsentDeepLinkUri)
    }

    override fun showWithdrawBandConsent() {
        val withdrawBandConsentDeepLinkUri = context.getUriFromResource(R.string.deep_link_withdraw_band_consent)
        navController.openUri(withdrawBandConsentDeepLinkUri)
    }

    override fun showWithdrawDiabetesAnalyticalConsent() {
        val withdrawDiabetesAnalyticalConsentDeepLinkUri =
            context.getUriFromResource(R.string.deep_link_withdraw_diabetes_analytical_consent)
        navController.openUri(withdrawDiabetesAnalyticalConsentDeepLinkUri)
    }

    override fun showWithdrawDiabetesPersonalizationConsent() {
        val withdrawDiabetesPersonalizationConsentDeepLinkUri =
            context.getUriFromResource(R.string.deep_link_withdraw_diabetes_personalization_consent)
        navController.openUri(withdrawDiabetesPersonalizationConsentDeepLinkUri)
    }

    /**
     * consentType comes from the caller, but the source argument is always Source.Home, so every
     * URI built here carries Home whichever screen asked for it. Unlike most methods in this
     * class, the result goes to navigateToDeepLink instead of openUri.
     */
    override fun showHealthDataAnalyticsConsent(consentType: ConsentType) {
        val healthDataConsentDeepLinkUri = context.resolveUri(
            R.string.deep_link_health_data_analytics_consent,
            consentType,
            Source.Home
        )
        navController.navigateToDeepLink(healthDataConsentDeepLinkUri)
    }

    /**
     * IntercomConsentSource is fixed to PROFILE and only the view source varies. For example,
     * ConsentRouter.openIntercomPersonalData passes PERSONAL_DATA, so the URI is resolved from the
     * intercom resource with PROFILE and PERSONAL_DATA in that order.
     */
    override fun showIntercomConsent(viewSource: IntercomViewSource) {
        val intercomConsentDeepLinkUri = context.resolveUri(
            R.string.deep_link_intercom_consent,
            IntercomConsentSource.PROFILE,
            viewSource
        )
        navController.openUri(intercomConsentDeepLinkUri)
    }

    override fun showWithdrawIntercomConsent() {
        val withdrawIntercomConsentDeepLinkUri =
            context.getUriFromResource(R.string.deep_link_withdraw_intercom_consent)
        navController.openUri(withdrawIntercomConsentDeepLinkUri)
    }

    override fun showWithdrawPeriodAnalyticalTrackerConsent() {
        val withdrawPeriodAnalyticalTrackerConsentDeepLinkUri =
            context.getUriFromResource(R.string.deep_link_withdraw_period_analytical_tracker_consent)
        navController.openUri(withdrawPeriodAnalyticalTrackerConsentDeepLinkUri)
    }

    override fun showWithdrawStreamChatConsent() {
        val withdrawStreamChatConsentDeepLinkUri =
            context.getUriFromResource(R.string.deep_link_withdraw_stream_chat_consent)
        navController.openUri(withdrawStreamChatConsentDeepLinkUri)
    }

    override fun showWithdrawSylaDex() {
        val withdrawSylaDexDeepLinkUri =
            context.getUriFromResource(R.string.deep_link_withdraw_period_tracker_consent)
        navController.openUri(withdrawSylaDexDeepLinkUri)
    }

    override fun showWithdrawMenopausePersonalizationConsent() {
        val withdrawMenopausePersonalizationConsentDeepLinkUri =
            context.getUriFromResource(R.string.deep_link_withdraw_menopause_personalization_consent)
        navController.openUri(withdrawMenopausePersonalizationConsentDeepLinkUri)
    }

    override fun showWithdrawMenopauseAnalyticalConsent() {
        val withdrawMenopauseAnalyticalConsentDeepLinkUri = context
            .getUriFromResource(R.string.deep_link_withdraw_menopause_analytical_consent)
        navController.openUri(withdrawMenopauseAnalyticalConsentDeepLinkUri)
    }

    override fun showWithdrawScaleChatsConsent() {
        val withdrawScaleChatsConsentDeepLinkUri =
            context.getUriFromResource(R.string.deep_link_scale_chats_consent_withdraw)
        navController.openUri(withdrawScaleChatsConsentDeepLinkUri)
    }

    /**
     * The source is fixed to ScaleChatsConsentSource.MANAGE, while the matching withdraw screen
     * above uses a resource with no arguments.
     */
    override fun showScaleChatsConsent() {
        val scaleChatConsentDeepLinkUri = context.resolveUri(
            R.string.deep_link_scale_chats_consent,
            ScaleChatsConsentSource.MANAGE
        )
        navController.openUri(scaleChatConsentDeepLinkUri)
    }

    /**
     * The source is fixed to StreamChatConsentSource.PROFILE. Like the health data screen, this
     * goes through navigateToDeepLink rather than openUri.
     */
    override fun showStreamChatConsent() {
        val streamChatConsentDeepLinkUri = context.resolveUri(
            R.string.deep_link_stream_chat_consent,
            StreamChatConsentSource.PROFILE
        )
        navController.navigateToDeepLink(streamChatConsentDeepLinkUri)
    }

    override fun showWithdrawPrenatalAnalyticsConsent() {
        val withdrawPrenatalAnalyticsConsentDeepLinkUri = context
            .getUriFromResource(R.string.deep_link_withdraw_prenatal_analytics_consent)
        navController.openUri(withdrawPrenatalAnalyticsConsentDeepLinkUri)
    }

    override fun showWithdrawWheelchairConsent() {
        val withdrawWheelchairConsentDeepLinkUri =
            context.getUriFromResource(R.string.deep_link_withdraw_wheelchair_consent)
        navController.openUri(withdrawWheelchairConsentDeepLinkUri)
    }

    override fun showWithdrawSynoBex() {
        val withdrawSynoBexDeepLinkUri =
            context.getUriFromResource(R.string.deep_link_withdraw_prenatal_consent)
        navController.openUri(withdrawSynoBexDeepLinkUri)
    }

    override fun showWithdrawPostnatalConsent() {
        val withdrawPostnatalConsentDeepLinkUri =
            context.getUriFromResource(R.string.deep_link_withdraw_postnatal_consent)
        navController.openUri(withdrawPostnatalConsentDeepLinkUri)
    }

    override fun showWithdrawPostnatalAnalyticsConsent() {
        val withdrawPostnatalAnalyticsConsentDeepLinkUri =
            context.getUriFromResource(R.string.deep_link_withdraw_postnatal_analytics_consent)
        navController.openUri(withdrawPostnatalAnalyticsConsentDeepLinkUri)
    }

    override fun showCalbeNix() {
        val calbeNixDeepLinkUri =
            context.getUriFromResource(R.string.deep_link_withdraw_prosthetics_consent)
        navController.openUri(calbeNixDeepLinkUri)
    }

    /**
     * Delegates to navigateUp; this is what ConsentRouter.openNavigatorRoot ends up invoking.
     */
    override fun goBack() {
        navController.navigateUp()
    }
}
