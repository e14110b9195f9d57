package app.effects2

import analytics.bracelet.ClearBmpsData
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * Clears all heart rate (bpm) data; neither the action nor the state is read. The effects are
 * given through delegate, set before registration.
 */
class AppServices : ReduceHandler<ClearBmpsData, GlobalState, ReduxAction> {
    lateinit var delegate: HealthDataEffects

    override suspend fun reduce(action: ClearBmpsData, state: GlobalState) {
        delegate.healthDataMiddleware.clearHealthData()
    }
}
