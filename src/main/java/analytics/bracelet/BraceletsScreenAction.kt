package analytics.bracelet

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.CallSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.CloseSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.InsightItemOpenStatisticsSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PelviVanSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.stress.StressDashboardCallSource

/**
 * The band screens' navigation: opening and closing screens, dashboards and dialogs. The bracelets
 * reducer hands these to its navigation reducer, and the bracelet side effects open the screens.
 * Subtypes without fields are data objects, as in BraceletScreenEvent.
 */
sealed class BraceletsScreenAction : BandAction {
    data object OpenHomeScreen : BraceletsScreenAction()
    data object OpenBraceletWelcomeScreen : BraceletsScreenAction()
    data object OpenWelcomeMeBandScreen : BraceletsScreenAction()
    data object StartExploringClicked : BraceletsScreenAction()
    data object ShowFindBandDialog : BraceletsScreenAction()
    data object Refresh : BraceletsScreenAction()
    data object OpenMyBandScreen : BraceletsScreenAction()
    data object OpenOffer : BraceletsScreenAction()
    data object OpenAllStatisticsScreen : BraceletsScreenAction()
    data object OpenHeartRateStatistics : BraceletsScreenAction()
    data object OpenSleepStatistics : BraceletsScreenAction()
    data object OpenStepsStatistics : BraceletsScreenAction()
    data object OpenStressStatistics : BraceletsScreenAction()
    data object OpenHeartRateStatsDashboard : BraceletsScreenAction()
    data object OpenSleepStatsDashboard : BraceletsScreenAction()
    data object OpenStepsStatsDashboard : BraceletsScreenAction()
    data object OpenSedentaryReminderScreen : BraceletsScreenAction()
    data object SedentaryReminderBannerDismissed : BraceletsScreenAction()
    data object OpenBraceletsNotifications : BraceletsScreenAction()
    data object OpenNotificationsAccessSettings : BraceletsScreenAction()
    data object OpenWelbeLioScreen : BraceletsScreenAction()
    data object CloseActivationErrorScreen : BraceletsScreenAction()
    data object CloseConnectionFailedScreen : BraceletsScreenAction()

    /** The daily recap; [isFirstTimeSeen] is true when the app opens it on its own the first time. */
    data class OpenBandDailyRecapScreen(val isFirstTimeSeen: Boolean) : BraceletsScreenAction()

    data class OpenBandInfoScreen(val callSource: CallSource, val closeSource: CloseSource) : BraceletsScreenAction()

    data class OpenPelviVanScreen(val source: PelviVanSource) : BraceletsScreenAction()

    data class OpenStatistics(val source: InsightItemOpenStatisticsSource) : BraceletsScreenAction()

    /** One item of the band manual, by its id. */
    data class OpenSelectedCynoRixItem(val selectedItemId: Int) : BraceletsScreenAction()

    data class OpenStressArticle(
        val id: String,
        val title: String,
        val sourceType: StressDashboardCallSource,
    ) : BraceletsScreenAction()
}
