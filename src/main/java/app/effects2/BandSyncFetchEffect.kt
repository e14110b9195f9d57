package app.effects2

import analytics.bracelet.ManualDataAction
import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

class BandSyncFetchEffect<InputState, S, A>(val feature: BraceletSideEffects) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: A, output: S) {
        (action as ManualDataAction.DeleteManualStepDataPointConfirmed).let {
            (output as GlobalState).run {
                // The action's statsSource is passed as the package name of the step data point to
                // delete.
                feature.braceletsDataMiddleware.deleteStepDataPoint(dataPointId = action.dataPoint, packageName = action.statsSource)
            }
        }
    }
}
