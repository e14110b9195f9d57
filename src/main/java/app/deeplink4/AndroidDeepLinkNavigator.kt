/*
 * Turns navigation requests into deep-link URIs and hands them to the navigation layer. Most
 * methods read a deep-link string resource through the Context and fill its placeholders with a
 * call-source enum, a fixed text or an argument. They then parse the result with Uri.parse and
 * pass it, with navController, to DeepLinkLauncher.launch. openFeedback, openSubscription, openUrl
 * and goBack take other routes, and only openDeeplink and openUrl take a link from the caller
 * instead of a resource.
 */
package app.deeplink4

import android.content.Context
import android.net.Uri

import app.navigation9.DeepLinkNavigator as NavDeepLinkNavigator
import app.navigation9.fillPlaceholders
import app.referral.ui.ReferralNavigation
import app.repositories.StoreUrlProvider
import app.triggers.DeepLinkLauncher
import app.util2.openUriString

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.InsightItemOpenStatisticsSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.OpenStatisticsSource
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerViewSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.heartrate.HeartRateDashboardCallSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import com.jalvivo.obvibex.reduxcore.soltebex.utils.SolteBexCallSource
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource
import com.jalvivo.workoutme.R

/**
 * Android implementation of [DeepLinkNavigator].
 * Uses string resources for deep-link URIs and delegates to [DeepLinkLauncher].
 */
class AndroidDeepLinkNavigator(
    private val context: Context,
    private val navController: NavDeepLinkNavigator,
    storeUrlProvider: StoreUrlProvider,
) : DeepLinkNavigator {

    // ── Delegated deep-link navigation via resources ────────────────────

    override fun openStatistics() = DeepLinkLauncher.launch(
        navController,
        Uri.parse(
            context.getString(
                R.string.deep_link_statistics,
                OpenStatisticsSource.MORE_TAB,
                InsightItemOpenStatisticsSource.STATISTICS,
            ),
        ),
    )

    /**
     * The caller's source is formatted into the resource's placeholder, so the same dashboard link
     * records where it was opened from. For example, openSleepDashboard(X) yields the
     * deep_link_sleep_stats_dashboard text with X's string form in its slot.
     */
    override fun openStepsDashboard(source: StepStatisticsCallSource) = DeepLinkLauncher.launch(
        navController,
        Uri.parse(context.getString(R.string.deep_link_steps_stats_dashboard, source)),
    )

    override fun openSleepDashboard(source: SleepDashboardCallSource) = DeepLinkLauncher.launch(
        navController,
        Uri.parse(context.getString(R.string.deep_link_sleep_stats_dashboard, source)),
    )

    /**
     * Unlike the steps and sleep dashboards, the heart-rate source is fixed to STATISTIC rather
     * than taken from the caller.
     */
    override fun openHeartRateDashboard() = DeepLinkLauncher.launch(
        navController,
        Uri.parse(
            context.getString(
                R.string.deep_link_heart_rate_stats_dashboard,
                HeartRateDashboardCallSource.STATISTIC,
            ),
        ),
    )

    /**
     * The resource is read without format arguments, and the literal STATISTICS is put in by
     * fillPlaceholders instead of getString formatting. The placeholders in this resource
     * therefore follow that helper's rules.
     */
    override fun openStressDashboard() = DeepLinkLauncher.launch(
        navController,
        Uri.parse(
            context.getString(R.string.deep_link_stress_level_dashboard)
                .fillPlaceholders("STATISTICS"),
        ),
    )

    /**
     * Takes the same fillPlaceholders route as openStressDashboard, with the literal MORE_SCREEN.
     */
    override fun openProfile() = DeepLinkLauncher.launch(
        navController,
        Uri.parse(
            context.getString(R.string.deep_link_profile)
                .fillPlaceholders("MORE_SCREEN"),
        ),
    )

    override fun openCalorieTracker() = DeepLinkLauncher.launch(
        navController,
        Uri.parse(context.getString(R.string.deep_link_calorie_tracker_new, CalorieTrackerViewSource.MORE_TAB)),
    )

    override fun openBriroRa() = DeepLinkLauncher.launch(
        navController,
        Uri.parse(context.getString(R.string.deep_link_water_tracker)),
    )

    override fun openAddWeight(addWeightSource: AddWeightTapSource) = DeepLinkLauncher.launch(
        navController,
        Uri.parse(context.getString(R.string.deep_link_add_weight, addWeightSource)),
    )

    override fun openWeightHistory(source: AddWeightTapSource) = DeepLinkLauncher.launch(
        navController,
        Uri.parse(context.getString(R.string.deep_link_weight_history, source)),
    )

    /**
     * This link and deep_link_welcome_scales_store take no arguments;
     * NavigatorForwarder.openScales chooses between them.
     */
    override fun openMyScales() = DeepLinkLauncher.launch(
        navController,
        Uri.parse(context.getString(R.string.deep_link_my_scales_screen)),
    )

    override fun openFasting() = DeepLinkLauncher.launch(
        navController,
        Uri.parse(context.getString(R.string.deep_link_fasting)),
    )

    override fun openCustomActivityHistory() = DeepLinkLauncher.launch(
        navController,
        Uri.parse(context.getString(R.string.deep_link_custom_activity_history)),
    )

    override fun openTrainings() = DeepLinkLauncher.launch(
        navController,
        Uri.parse(context.getString(R.string.deep_link_trainings)),
    )

    override fun openEvtaVik() = DeepLinkLauncher.launch(
        navController,
        Uri.parse(context.getString(R.string.deep_link_premium_pack_snap_your_meal)),
    )

    /**
     * The Boolean false is passed as the format argument of the meal-plan root link.
     */
    override fun openMealPlan() = DeepLinkLauncher.launch(
        navController,
        Uri.parse(context.getString(R.string.deep_link_meal_plan_root, false)),
    )

    override fun openSyraTra() = DeepLinkLauncher.launch(
        navController,
        Uri.parse(context.getString(R.string.deep_link_premium_access)),
    )

    override fun openWelcomeScalesStore() = DeepLinkLauncher.launch(
        navController,
        Uri.parse(context.getString(R.string.deep_link_welcome_scales_store)),
    )

    override fun openWelcomeBandStore() = DeepLinkLauncher.launch(
        navController,
        Uri.parse(context.getString(R.string.deep_link_welcome_band_store)),
    )

    /**
     * Of the URI-based methods, only this one skips DeepLinkLauncher and calls
     * navController.navigateToDeepLink directly, with null as the second argument. The literal
     * LEAVE_FEEDBACK fills the link.
     */
    override fun openFeedback() = navController.navigateToDeepLink(
        Uri.parse(context.getString(R.string.deep_link_feedback, "LEAVE_FEEDBACK")),
        null,
    )

    /**
     * The fixed value PROFILE is used whichever screen calls openSupport.
     */
    override fun openSupport() = DeepLinkLauncher.launch(
        navController,
        Uri.parse(context.getString(R.string.deep_link_support, "PROFILE")),
    )

    override fun openReferralProgram() = DeepLinkLauncher.launch(
        navController,
        Uri.parse(context.getString(R.string.deep_link_referral_program)),
    )

    override fun openSolteBex() = DeepLinkLauncher.launch(
        navController,
        Uri.parse(context.getString(R.string.deep_link_personal_program, SolteBexCallSource.SECONDARY)),
    )

    /**
     * No URI is involved here; the navigator is given the action from
     * ReferralNavigation.logInDialogEvent().
     */
    override fun openSubscription() = navController.navigateWithAction(
        action = ReferralNavigation.logInDialogEvent(),
    )

    /**
     * chapterId is the only caller-supplied free text formatted into a resource link in this
     * class.
     */
    override fun openCbtChapter(chapterId: String) = DeepLinkLauncher.launch(
        navController,
        Uri.parse(context.getString(R.string.deep_link_cbt_chapter_screen, chapterId)),
    )

    /**
     * The URL string goes to the Context's openUriString helper, not to navController.
     */
    override fun openUrl(url: String) {
        context.openUriString(url)
    }

    /**
     * The caller supplies the whole link, so no resource is used. Uri.parse does not check the
     * string, so a malformed link reaches DeepLinkLauncher unchanged.
     */
    override fun openDeeplink(deeplink: String) = DeepLinkLauncher.launch(
        navController,
        Uri.parse(deeplink),
    )

    override fun goBack() {
        navController.navigateUp()
    }
}
