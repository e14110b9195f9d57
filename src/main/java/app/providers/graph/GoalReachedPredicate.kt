/*
 * True while value is below the chart type's limit minus one; with dailyLimit 5, values up to 3
 * pass.
 */
package app.providers.graph

import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType

class GoalReachedPredicate(
    private val dailyLimit: Int,
    private val weeklyLimit: Int
) : (Int, ChartType) -> Boolean {
    override fun invoke(value: Int, chartType: ChartType): Boolean = when (chartType) {
        ChartType.DAILY -> value < dailyLimit - 1
        ChartType.WEEKLY -> value < weeklyLimit - 1
    }
}
