/*
 * Handles MetricAction.Update by passing the current user info and band state, then the action's
 * value, to the metrics tracker's update, awaited inside the suspending reduce.
 */
package app.effects2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import bracelet.analytics.MetricAction

class UpdateMetricEffect<InputState, S, A>(
    val repository: AppDependencies
) : ReduceHandler<MetricAction.Update, GlobalState, ReduxAction> {
    override suspend fun reduce(input: MetricAction.Update, state: GlobalState) {
        repository.metricsTracker.update(state.user.userInfo, state.bandState, input.value)
    }
}
