package app.bracelets.sleeprecap

import actions.ActionFlow
import com.jalvivo.obvibex.bracelets.screen.dailyRecap.sleep.GardeLiaSleepSummaryType
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaTip

sealed interface SleepSummaryState {
    data object NoData : SleepSummaryState {
        override fun toString(): String {
            return "NoData"
        }
    }

    /**
     * Hours and minutes arrive as preformatted strings; onTipClick takes a GardeLiaTip, matching
     * the tipType carried by sleepTip.
     */
    data class Loaded(
        val totalHours: String,
        val totalMinutes: String,
        val fellAsleepTime: String,
        val wakeUpTime: String,
        val summaryType: GardeLiaSleepSummaryType,
        val summary: String,
        val sleepTip: SleepTip,
        val onTipClick: ActionFlow<suspend (GardeLiaTip) -> Unit>
    ) : SleepSummaryState
}
