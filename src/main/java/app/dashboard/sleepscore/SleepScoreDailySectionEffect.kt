/*
 * Produces a coroutine block that reports the shown sleep score, its stages and its position
 * through sleepScoreActions. The report happens only when the section is visible; otherwise the
 * block does nothing.
 */
package app.dashboard.sleepscore

import kotlinx.coroutines.CoroutineScope
import sleep.dashboard.DailySleepStagesData
import sleep.dashboard.DashboardState
import sleepdashboard.SleepScreenState

internal fun SleepScoreDailySectionEffect(
    isSectionVisible: Boolean,
    screenState: SleepScreenState.Available,
    sleepScore: DashboardState.DailyData,
    sleepStages: DailySleepStagesData,
    position: Int,
): suspend CoroutineScope.() -> Unit = {
    if (isSectionVisible) {
        screenState.sleepScoreActions.onSleepScoreShown(sleepScore, sleepStages, position)
    }
}
