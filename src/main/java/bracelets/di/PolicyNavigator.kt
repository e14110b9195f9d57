package bracelets.di

import android.net.Uri
import androidx.navigation.NavDirections
import app.profile.myprofile.ActionShowDailyStepsGoal
import com.jalvivo.obvibex.common.sources.StepGoalChangeSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import app.bracelet.connect.ActivationActions
import app.policy3.PolicyInfoProvider
import app.triggers.DeepLinkLauncher
import com.jalvivo.obvibex.common.sources.IntercomConsentSource
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domainbracelets.model.activation.ActivationErrorType
import com.jalvivo.obvibex.reduxcore.intercom.IntercomViewSource
import com.jalvivo.workoutme.R

/**
 * Covers navigation for the activation flow: going back, showing an activation failure, and
 * opening the privacy policy.
 */
class PolicyNavigator(
    val navigator: BandNavigator,
    private val policiesMapper: PolicyInfoProvider
) {

    /** The band navigator, under the name the dashboard handlers read. */
    val router: BandNavigator get() = navigator

    fun navigateBack() {
        navigator.navController.navigateUp()
    }

    fun showActivationError(activationErrorType: ActivationErrorType, macAddress: String) {
        navigator.navController.navigateToDirections(ActivationActions.actionShowActivationFailed(activationErrorType, macAddress))
    }

    fun showActivationSucceed() {
        navigator.navController.navigateToDirections(ActivationActions.actionShowActivationSucceed())
    }

    fun showActivationImpossible(activationErrorType: ActivationErrorType) {
        navigator.navController.navigateToDirections(ActivationActions.actionShowActivationImpossible(activationErrorType))
    }

    fun openPrivacyPolicy() {
        // The title and link are substituted into the deep-link template before it is parsed as a
        // URI.
        val (title, link) = policiesMapper.policyInfoFor(PolicyType.PRIVACY_POLICY)
        Uri.parse(navigator.context.getString(R.string.deep_link_policies, title, link))
            .also { uri -> DeepLinkLauncher.launch(navigator.navController, uri) }
    }

    /** Opens the Intercom consent screen; both sources are formatted into its deep link. */
    fun openIntercomConsent(source: IntercomConsentSource, viewSource: IntercomViewSource) {
        Uri.parse(navigator.context.getString(R.string.deep_link_intercom_consent, source, viewSource))
            .also { uri -> DeepLinkLauncher.launch(navigator.navController, uri) }
    }

    fun navigateTo(directions: NavDirections) {
        navigator.navController.navigateToDirections(directions)
    }

    /** Opens the sleep statistics dashboard; the source is part of the link. */
    fun openSleepData(source: SleepDashboardCallSource) {
        Uri.parse(navigator.context.getString(R.string.deep_link_sleep_stats_dashboard, source))
            .also { uri -> DeepLinkLauncher.launch(navigator.navController, uri) }
    }

    /** Opens the daily steps goal for the given source. */
    fun openProfileDetails(source: StepGoalChangeSource) {
        navigator.navController.navigateToDirections(ActionShowDailyStepsGoal(source))
    }

    /** Opens the steps statistics dashboard; the source is part of the link. */
    fun showStepStatistics(source: StepStatisticsCallSource) {
        Uri.parse(navigator.context.getString(R.string.deep_link_steps_stats_dashboard, source))
            .also { uri -> DeepLinkLauncher.launch(navigator.navController, uri) }
    }

    fun openWelvoNor() = navigator.openWelvoNor()

    fun openNotificationSettings(popupToInitialDestination: Boolean) =
        navigator.openNotificationSettings(popupToInitialDestination)

    fun openProfileWelcome() = navigator.openProfileWelcome()

    /** Opens a full link, such as the band store's page. */
    fun openUriString(url: String) {
        DeepLinkLauncher.launch(navigator.navController, url)
    }

    /** Opens the deep link of the given string resource, formatted with the given arguments. */
    fun openUriPath(path: Int, arguments: () -> Array<out Any?> = { emptyArray() }) {
        Uri.parse(navigator.context.getString(path, *arguments()))
            .also { uri -> DeepLinkLauncher.launch(navigator.navController, uri) }
    }

    /** Clears the back stack, then opens the given destination. */
    fun clearBackStack(destinationId: Int) {
        navigator.navController.clearBackStack { navigator.navigateToAction(destinationId, null, null) }
    }

    /** The user put off the band consent: the consent screen closes. */
    fun onConsentPostponed() {
        navigator.navController.navigateUp()
    }
}
