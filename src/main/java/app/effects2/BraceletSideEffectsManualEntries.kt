package app.effects2

import analytics.bracelet.ManualDataAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/*
 * The handlers of the manual sleep and steps entries that the sleep and steps screens send (written beside their
 * registered siblings UpdateStep and BandSyncFetchEffect): each hands the action's fields and the metric's state to the
 * stats dashboard middleware's call of the same job, which stores the entry.
 */

/** A night of sleep added by hand. */
internal class AddManualSleepDataPointHandler<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<ManualDataAction.AddManualSleepDataPoint, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ManualDataAction.AddManualSleepDataPoint, state: GlobalState) {
        owner.bandStatsDashboardMiddleware.addSleepSession(
            action.startTime,
            action.endTime,
            action.source,
            state.healthMetricsState.localMetricsState.sleepState,
            action.dashboardSource
        )
    }
}

/** A night of sleep edited: the original point with its new start and end. */
internal class UpdateManualSleepDataPointHandler<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<ManualDataAction.UpdateManualSleepDataPoint, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ManualDataAction.UpdateManualSleepDataPoint, state: GlobalState) {
        owner.bandStatsDashboardMiddleware.addSleepDataPoint(
            action.originalDataPoint,
            action.startTime,
            action.endTime,
            action.source,
            state.healthMetricsState.localMetricsState.sleepState,
            action.dashboardSource
        )
    }
}

/** The delete dialog's answer on a night of sleep: removed when confirmed. */
internal class DeleteManualSleepDataPointHandler<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<ManualDataAction.DeleteManualSleepDataPointConfirmed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ManualDataAction.DeleteManualSleepDataPointConfirmed, state: GlobalState) {
        owner.bandStatsDashboardMiddleware.updateSleepDataPoint(action.dataPoint, action.confirmed, action.dashboardSource)
    }
}

/** A steps point added by hand. */
internal class AddManualStepDataPointHandler<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<ManualDataAction.AddManualStepDataPoint, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ManualDataAction.AddManualStepDataPoint, state: GlobalState) {
        owner.bandStatsDashboardMiddleware.addStepsDataPoint(
            action.hour,
            action.minute,
            action.date,
            action.steps,
            action.source,
            state.healthMetricsState.localMetricsState.stepsMetricsState,
            action.statsSource
        )
    }
}
