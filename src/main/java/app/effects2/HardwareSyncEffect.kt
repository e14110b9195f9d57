package app.effects2

import analytics.bracelet.ManualDataAction
import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

class HardwareSyncEffect<InputState, S, A>(val hrvFeature: BraceletSideEffects) : ReduceHandler<InputState, S, A> {
    /**
     * The action cast throws if this handler is registered for any action type other than
     * DeleteManualStepDataPointClicked.
     */
    override suspend fun reduce(action: A, output: S) {
        (action as ManualDataAction.DeleteManualStepDataPointClicked).let {
            (output as GlobalState).run {
                hrvFeature.braceletsDataMiddleware.onDeleteStepDataPointClicked(action.statsSource)
            }
        }
    }
}
