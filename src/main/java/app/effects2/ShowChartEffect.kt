/*
 * Forwards the StepsStatisticsDashboardViewed event to showStepChart on the owner's bracelet
 * user-interaction middleware. Every argument comes from the event itself, covering the chart
 * type, day and week offsets, step totals, goals, distance, calories and the category and access
 * sources.
 */
package app.effects2

import analytics.bracelet.BraceletScreenEvent
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ShowChartEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<BraceletScreenEvent.StepsStatisticsDashboardViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.StepsStatisticsDashboardViewed, state: GlobalState) {
        // Named arguments map event fields to parameters without any conversion. The global state
        // is never read here, so the chart reflects only what the event carried.
        owner.braceletsUserInteractionsMiddleware.showStepChart(
                chartType = action.chartType,
                daysFromCurrentDay = action.daysFromCurrentDay,
                weeksFromCurrentWeek = action.weeksFromCurrentWeek,
                todaySteps = action.todaySteps,
                weeklyAverageSteps = action.weeklyAverageSteps,
                activeHours = action.activeHours,
                activeWeekDays = action.activeWeekdays,
                dailyStepsGoal = action.dailyStepGoal,
                weeklyStepsGoal = action.monthlyStepGoal,
                dailyDistance = action.dailyDistance,
                dailyCalories = action.dailyCalories,
                categorySource = action.categorySource,
                accessSource = action.accessSource,
        )
    }
}
