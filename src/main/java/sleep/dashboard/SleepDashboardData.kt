package sleep.dashboard

import actions.ActionFlow
import com.jalvivo.obvibex.domainbracelets.model.SleepScoreType

/**
 * Sealed, so a when over daily and weekly data can be exhaustive without an else branch.
 */
internal sealed class SleepDashboardData {

    /**
     * Most numeric values travel with a formatted string; insightClick carries a suspending
     * handler taking a Boolean.
     */
    internal data class DailyData(
        val sleepGoalPercent: Float,
        val sleepGoalPercentFormatted: String,
        val timeAsleep: Float,
        val timeAsleepFormatted: String,
        val sleepGoal: Float,
        val sleepGoalFormatted: String,
        val durationScore: Int,
        val efficiencyScore: Int,
        val consistencyScore: Int,
        val sleepScoreType: SleepScoreType,
        val sleepScore: Int,
        val sleepScoreTitle: String,
        val sleepScoreDescription: String,
        val insightTextResId: Int,
        val insightClick: ActionFlow<suspend (Boolean) -> Unit>,
    ) : SleepDashboardData()

    /**
     * maxVerticalAxisValue is an Int while the vertical axis values are Floats.
     */
    internal data class WeeklyData(
        val barValues: ArrayList<WeeklySleepScoreBarValues>,
        val horizontalAxisValues: List<String>,
        val verticalAxisValues: ArrayList<Float>,
        val maxVerticalAxisValue: Int,
        val weekDates: ArrayList<WeeklySleepDate>,
        val averageSleepFormatted: String,
        val averageSleep: Float,
    ) : SleepDashboardData()
}
