package app.moretab.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.statistics.StatisticsScreenAction

class BraceletConnectHandler<InputState, S, A>(
    private val handler: FlowDependencies,
) : ReduceHandler<StatisticsScreenAction.ScreenViewed, GlobalState> {

    override suspend fun reduce(
        action: StatisticsScreenAction.ScreenViewed,
        state: GlobalState,
    ) {
        // Every value comes from the action, not GlobalState, so tracking reflects what the screen
        // reported. The action's stressLevel is passed as stressLevelStatus.
        handler.statisticsEffects.trackScreenViewed(
            source = action.source,
            isBandConnected = action.isBandConnected,
            isWeightDataAvailable = action.isWeightDataAvailable,
            stepsDataStatus = action.stepsDataStatus,
            sleepDataStatus = action.sleepDataStatus,
            heartRateDataStatus = action.heartRateDataStatus,
            accessSource = action.accessSource,
            stressLevelStatus = action.stressLevel
        )
    }
}
