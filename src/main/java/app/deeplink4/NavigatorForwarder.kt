/*
 * Adapts a MoreTabCoordinator onto a DeepLinkNavigator by passing each call and its arguments to
 * the navigator it was built with and returning that result. Every override except openScales maps
 * to the navigator method of the same name. Adding a coordinator method therefore means adding a
 * matching navigator method or a branch here. The class keeps no state besides the navigator
 * reference, and its calls need no particular order.
 */
package app.deeplink4

import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource

/**
 * Forwards [MoreTabCoordinator] calls to the platform [DeepLinkNavigator].
 */
class NavigatorForwarder(private val navigator: DeepLinkNavigator) : MoreTabCoordinator {
    override fun openWelcomeBandStore() = navigator.openWelcomeBandStore()
    override fun openBriroRa() = navigator.openBriroRa()
    override fun openTrainings() = navigator.openTrainings()
    override fun openSubscription() = navigator.openSubscription()
    override fun openStepsDashboard(source: StepStatisticsCallSource) = navigator.openStepsDashboard(source)
    override fun openStressDashboard() = navigator.openStressDashboard()
    override fun openStatistics() = navigator.openStatistics()
    override fun openEvtaVik() = navigator.openEvtaVik()
    override fun openSleepDashboard(source: SleepDashboardCallSource) = navigator.openSleepDashboard(source)
    override fun openSupport() = navigator.openSupport()
    override fun openReferralProgram() = navigator.openReferralProgram()
    override fun openProfile() = navigator.openProfile()
    override fun openSolteBex() = navigator.openSolteBex()
    override fun openSyraTra() = navigator.openSyraTra()

    // Users with scales go to their scales screen, others to the scales store.
    override fun openScales(hasScales: Boolean) = when (hasScales) {
        // openScales(true) goes to openMyScales. openScales(false) goes to openWelcomeScalesStore,
        // which in AndroidDeepLinkNavigator launches the deep_link_welcome_scales_store link.
        true -> navigator.openMyScales()
        false -> navigator.openWelcomeScalesStore()
    }

    override fun openCustomActivityHistory() = navigator.openCustomActivityHistory()
    override fun openWeightHistory(source: AddWeightTapSource) = navigator.openWeightHistory(source)
    override fun openDeeplink(deeplink: String) = navigator.openDeeplink(deeplink)
    /**
     * In AndroidDeepLinkNavigator, openUrl opens through the Context while openDeeplink goes
     * through navController. Both strings pass through here unchanged.
     */
    override fun openUrl(url: String) = navigator.openUrl(url)
    override fun openCbtChapter(chapterId: String) = navigator.openCbtChapter(chapterId)
    override fun openMealPlan() = navigator.openMealPlan()
    override fun openHeartRateDashboard() = navigator.openHeartRateDashboard()
    override fun openFeedback() = navigator.openFeedback()
    override fun openFasting() = navigator.openFasting()
    override fun openCalorieTracker() = navigator.openCalorieTracker()
    override fun goBack() = navigator.goBack()
    override fun openAddWeight(addWeightSource: AddWeightTapSource) = navigator.openAddWeight(addWeightSource)
}
