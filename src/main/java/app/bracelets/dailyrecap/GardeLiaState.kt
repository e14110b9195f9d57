package app.bracelets.dailyrecap

import actions.ActionFlow
import gardelia.steps.ui.GardeLiaStepsViewState
import io.HeartRateState
import app.bracelets.sleeprecap.SleepSummaryState
import app.ui2.GardeLiaSummaryViewState
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaSection
import java.time.LocalDate

/**
 * Initial carries no data; only Loaded holds what the recap screen renders.
 */
internal sealed class GardeLiaState {

    data object Initial : GardeLiaState()

    /**
     * Besides display data, Loaded carries the screen's event callbacks as ActionFlow fields;
     * section events receive the GardeLiaSection concerned.
     */
    data class Loaded(
        val lastDayWithRecap: LocalDate,
        val isFirstTimeSeen: Boolean,
        val recapTitleDate: String,
        val recapViewed: ActionFlow<suspend () -> Unit>,
        val backClicked: ActionFlow<suspend () -> Unit>,
        val sectionViewed: ActionFlow<suspend (GardeLiaSection) -> Unit>,
        val sectionClicked: ActionFlow<suspend (GardeLiaSection) -> Unit>,
        val steps: GardeLiaStepsViewState,
        val sleep: SleepSummaryState,
        val heartRate: HeartRateState,
        val summary: GardeLiaSummaryViewState,
    ) : GardeLiaState() {
        /**
         * The top bar's reads (LoadedBandDailyRecapScreen), written from that caller alone: the
         * title is the recap's date, the bar shows back (not close), and its divider and title
         * follow the scroll.
         */
        val title: String get() = recapTitleDate
        val isAbsolute: Boolean get() = false
        val isWhiteBackground: Boolean get() = false
    }
}
