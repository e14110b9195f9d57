/*
 * Forwards a stage-bar tap to the dashboard state's actions, passing the formatted stage values,
 * all three percentages, the title and the weekly colors unchanged; it runs no animation itself.
 */
package app.sleep.ui

import sleep.dashboard.DashboardState
import sleep.dashboard.SleepStageFormattedValues
import sleep.dashboard.WeeklySleepStagesData

internal class StageBarsAnimation(
    val state: DashboardState.Available,
    val stages: SleepStageFormattedValues,
    val awakePercent: Int,
    val corePercent: Int,
    val deepPercent: Int,
    val title: String,
    val colors: WeeklySleepStagesData,
) {
    suspend operator fun invoke() {
        state.actions.onStageBarClick(stages, awakePercent, corePercent, deepPercent, title, colors)
    }
}
