/*
 * Carries the sleep dashboard's content as one of two variants. One variant holds a single night:
 * goal progress, time asleep, the three component scores, the overall score with its texts, and an
 * insight with its click action. The other holds a week: bar heights, axis labels, the top axis
 * value, the dates and the average. Because the class is sealed, a `when` over it can cover both
 * variants without an else branch.
 */
package sleep.dashboard

import actions.ActionFlow
import com.jalvivo.obvibex.domainbracelets.model.SleepScoreType

internal sealed class SleepDashboardData {

    /**
     * Goal, time asleep and sleep goal each come as a raw Float with a matching formatted String
     * beside it.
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

    internal data class WeeklyData(
        val barValues: List<Int>,
        val horizontalAxisValues: List<String>,
        val verticalAxisValues: List<String>,
        val maxVerticalAxisValue: Int,
        val weekDates: List<java.time.LocalDate>,
        val averageSleepFormatted: String,
        val averageSleep: Float,
    ) : SleepDashboardData() {
        /** The week's dates, under the name the dashboard's chart callbacks read. */
        val dates: List<java.time.LocalDate> get() = weekDates

        /** The week's average in hours, under the name the dashboard's chart callbacks read. */
        val averageHours: Float get() = averageSleep
    }
}
