/*
 * Side effect for SwitchToMetric that passes the measurement system read from stateBefore to
 * onSwitchToMetric, while the reducer separately increments mlGoalAchievedDays.
 */
package app.water

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class SwitchToMetricEffect(
    val middleware: BriroRaStoreEffects,
) : ReduceHandler<BriroRaAction.SwitchToMetric, GlobalState, ReduxAction> {

    override suspend fun reduce(action: BriroRaAction.SwitchToMetric, stateBefore: GlobalState) {
        middleware.middleware.onSwitchToMetric(stateBefore.userState.measurementSystem)
    }
}
