/*
 * Declares one call per destination, each returning Unit, so a caller learns nothing back about
 * the navigation. Scales are reached through two calls here, openMyScales and
 * openWelcomeScalesStore, where MoreTabCoordinator has one openScales.
 */
package app.deeplink4

import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource

/**
 * Opens the app's screens by their deep links; [AndroidDeepLinkNavigator] is the platform one.
 */
interface DeepLinkNavigator {
    fun openWelcomeBandStore()
    fun openBriroRa()
    fun openTrainings()
    fun openSubscription()
    /**
     * Takes the caller's call-source value, as openSleepDashboard, openWeightHistory and
     * openAddWeight take theirs.
     */
    fun openStepsDashboard(source: StepStatisticsCallSource)
    fun openStressDashboard()
    fun openStatistics()
    fun openEvtaVik()
    fun openSleepDashboard(source: SleepDashboardCallSource)
    fun openSupport()
    fun openReferralProgram()
    fun openProfile()
    fun openSolteBex()
    fun openSyraTra()
    fun openMyScales()
    fun openWelcomeScalesStore()
    fun openCustomActivityHistory()
    fun openWeightHistory(source: AddWeightTapSource)
    /**
     * Takes a free text target, as openUrl and openCbtChapter do; the other calls fix their
     * destination by name.
     */
    fun openDeeplink(deeplink: String)
    fun openUrl(url: String)
    fun openCbtChapter(chapterId: String)
    fun openMealPlan()
    fun openHeartRateDashboard()
    fun openFeedback()
    fun openFasting()
    fun openCalorieTracker()
    fun goBack()
    fun openAddWeight(addWeightSource: AddWeightTapSource)
}
