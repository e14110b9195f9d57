/*
 * Repeats the DeepLinkNavigator's calls with the same names and parameters, each returning Unit,
 * except for scales.
 */
package app.deeplink4

import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource

/**
 * The screens the more tab and the referral program open; [NavigatorForwarder] passes each call
 * to the [DeepLinkNavigator].
 */
interface MoreTabCoordinator {
    fun openWelcomeBandStore()
    fun openBriroRa()
    fun openTrainings()
    fun openSubscription()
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
    /**
     * Stands for the navigator's two scale calls, openMyScales and openWelcomeScalesStore; the
     * caller passes hasScales rather than naming one of those screens.
     */
    fun openScales(hasScales: Boolean)
    fun openCustomActivityHistory()
    fun openWeightHistory(source: AddWeightTapSource)
    /**
     * Takes free text, as openUrl and openCbtChapter do; the rest name their screen.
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
