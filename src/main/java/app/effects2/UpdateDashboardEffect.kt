/*
 * Handles the DailyStepsStatisticsChartClicked event by calling recordStepCount on the owner's
 * bracelet user-interaction middleware, passing the day offset, today's steps, hour, active hours,
 * share of today's steps and the step count.
 */
package app.effects2

import analytics.bracelet.BraceletScreenEvent
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class UpdateDashboardEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<BraceletScreenEvent.DailyStepsStatisticsChartClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.DailyStepsStatisticsChartClicked, state: GlobalState) {
        // Every value comes from the event, and the event's steps field becomes stepCount. The
        // global state is ignored.
        owner.braceletsUserInteractionsMiddleware.recordStepCount(
                daysFromCurrentDay = action.daysFromCurrentDay,
                todaySteps = action.todaySteps,
                hour = action.hour,
                activeHours = action.activeHours,
                pctOfTodaySteps = action.pctOfTodaySteps,
                stepCount = action.steps
        )
    }
}
