/*
 * On StatisticsScreenAction.ScreenViewed, passes the screen's reported source, band connection,
 * weight availability, steps, sleep and heart-rate statuses, access source and stress level to
 * statisticsEffects.updateStatisticsCards.
 */
package app.moretab.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.statistics.StatisticsScreenAction
import redux.ReduxAction

class BraceletConnectHandler(
    private val handler: FlowDependencies,
) : ReduceHandler<StatisticsScreenAction.ScreenViewed, GlobalState, ReduxAction> {

    /**
     * Arguments are passed by name, so reordering updateStatisticsCards' parameters keeps each
     * status bound to the right value.
     */
    override suspend fun reduce(
        action: StatisticsScreenAction.ScreenViewed,
        state: GlobalState,
    ) {
        // Every value comes from the action, not GlobalState, so tracking reflects what the screen
        // reported.
        handler.statisticsEffects.updateStatisticsCards(
            source = action.source,
            isBandConnected = action.isBandConnected,
            isWeightDataAvailable = action.isWeightDataAvailable,
            stepsDataStatus = action.stepsDataStatus,
            sleepDataStatus = action.sleepDataStatus,
            heartRateDataStatus = action.heartRateDataStatus,
            accessSource = action.accessSource,
            stressLevel = action.stressLevel
        )
    }
}
