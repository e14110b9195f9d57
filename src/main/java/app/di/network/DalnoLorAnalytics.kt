/*
 * Turns period tracker states and taps into analytics events, each sent through the one
 * AnalyticsTracker with null as its second argument. Enum values become lower-case names, booleans
 * become "yes" or "no", and a missing optional value becomes an empty string, so every field
 * handed to an event is a non-null string. The companion's name functions hold no state and are
 * public, so they work without an instance.
 */
package app.di.network

import app.analytics8.AnalyticsTracker
import app.insights2.HomeScreenViewEvent
import app.insights2.InsightsArticleOpenTapEvent
import app.insights2.InsightsChapterTapEvent
import app.insights2.InsightsScreenViewEvent
import com.jalvivo.obvibex.periodtrackerdomain.models.DalnoLorScreenStatus
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.jalvivo.obvibex.periodtrackerdomain.models.RecommendationType
import com.jalvivo.obvibex.reduxcore.dalnolor.CycleTrackerScreen

/**
 * The period tracker's analytics: the tracker its handler sends events through, the events it
 * sends in several places, and the names those events carry.
 */
class DalnoLorAnalytics(
    val tracker: AnalyticsTracker,
) {

    fun trackArticleOpen(phase: MenstrualCyclePhase, type: RecommendationType) {
        // Both enums go in as lower-case names, so RecommendationType.WORKOUT is sent as
        // "workout".
        tracker.track(InsightsArticleOpenTapEvent(cyclePhaseName(phase), recommendationTypeName(type)), null)
    }

    fun trackPhaseDetails(phase: MenstrualCyclePhase, isOpened: Boolean) {
        // The chapter's new state is sent as the word "open" or "close", not through flagValue's
        // yes/no.
        tracker.track(InsightsChapterTapEvent(cyclePhaseName(phase), if (isOpened) "open" else "close"), null)
    }

    /** The screen view when the tracker is shown as the home tab. */
    fun trackFendaDexScreenView(
        status: DalnoLorScreenStatus,
        daysLeft: Int?,
        phase: MenstrualCyclePhase?,
        readStatuses: Map<RecommendationType, Boolean>?,
    ) {
        // The five read markers always go in this fixed order: workout, nutrition, mind, sex life,
        // immunity. A null daysLeft is sent as "", and 0 is sent as "0".
        tracker.track(
            HomeScreenViewEvent(
                statusScreenName(status),
                daysLeft?.toString() ?: "",
                phase?.let(::cyclePhaseName) ?: "",
                readValue(readStatuses, RecommendationType.WORKOUT),
                readValue(readStatuses, RecommendationType.NUTRITION),
                readValue(readStatuses, RecommendationType.MIND),
                readValue(readStatuses, RecommendationType.SEXLIFE),
                readValue(readStatuses, RecommendationType.IMMUNITY),
            ),
            null,
        )
    }

    /** The screen view of the tracker's own screen. */
    fun trackScreenView(
        status: DalnoLorScreenStatus,
        daysLeft: Int?,
        phase: MenstrualCyclePhase?,
        readStatuses: Map<RecommendationType, Boolean>?,
    ) {
        // This has the same fields in the same order as the home tab view, but wrapped in
        // InsightsScreenViewEvent, so the two screens are reported as separate events.
        tracker.track(
            InsightsScreenViewEvent(
                statusScreenName(status),
                daysLeft?.toString() ?: "",
                phase?.let(::cyclePhaseName) ?: "",
                readValue(readStatuses, RecommendationType.WORKOUT),
                readValue(readStatuses, RecommendationType.NUTRITION),
                readValue(readStatuses, RecommendationType.MIND),
                readValue(readStatuses, RecommendationType.SEXLIFE),
                readValue(readStatuses, RecommendationType.IMMUNITY),
            ),
            null,
        )
    }

    // A type without a stored marker is sent empty.
    private fun readValue(readStatuses: Map<RecommendationType, Boolean>?, type: RecommendationType): String =
        readStatuses?.get(type)?.let(::flagValue) ?: ""

    companion object {

        /**
         * This uses the constant's declared name, so renaming an enum constant changes the string
         * that analytics receives.
         */
        fun cyclePhaseName(phase: MenstrualCyclePhase): String = phase.name.lowercase()

        fun recommendationTypeName(type: RecommendationType): String = type.name.lowercase()

        fun flagValue(value: Boolean): String = if (value) "yes" else "no"

        /**
         * The when has no else, so adding a CycleTrackerScreen value stops compilation here until
         * that value is given a name.
         */
        fun screenName(screen: CycleTrackerScreen): String = when (screen) {
            CycleTrackerScreen.MAIN -> "insights_screen"
            CycleTrackerScreen.CALENDAR_VIEW -> "insights_calendar"
            CycleTrackerScreen.CALENDAR_EDIT -> "insights_calendar_edit"
            CycleTrackerScreen.CYCLE_SETTINGS -> "insights_settings"
        }

        /**
         * AVAILABLE yields "insights_screen", the same name that screenName gives
         * CycleTrackerScreen.MAIN.
         */
        fun statusScreenName(status: DalnoLorScreenStatus): String = when (status) {
            DalnoLorScreenStatus.AVAILABLE -> "insights_screen"
            DalnoLorScreenStatus.LOCKED -> "locked_insights_screen"
            DalnoLorScreenStatus.ERROR -> "insights_error_screen"
        }
    }
}
