/*
 * Holds what the debug sleep-stats panel needs to render: a title, a 24-hour flag, and four action
 * flows for going back, saving a timed sleep entry, deleting one day and clearing all data.
 */
package app.ui.screens2

import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.sleepstats.SleepType
import actions.ActionFlow
import java.time.LocalDate
import java.time.LocalDateTime

data class BandDebugSleepStatsPanelViewState(
        val title: String,
        val backClicked: ActionFlow<suspend () -> Unit>,
        val saveClicked: ActionFlow<suspend (LocalDateTime, SleepType) -> Unit>,
        val deleteForDayClicked: ActionFlow<suspend (LocalDate) -> Unit>,
        val clearDataClicked: ActionFlow<suspend () -> Unit>,
        val is24HourFormat: Boolean,
)
