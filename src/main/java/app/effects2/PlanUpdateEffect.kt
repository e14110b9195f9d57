package app.effects2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.profile.ProfileAction
import app.miberio.dsl.ReduceHandler

/**
 * Sends the data point with preferences, remote settings and account, all read from the state
 * current at handling time.
 */
class PlanUpdateEffect<InputState, S, A>(
    val owner: SleepSessionSideEffects
) : ReduceHandler<ProfileAction.UpdateDataPoint, GlobalState, ReduxAction> {
    override suspend fun reduce(input: ProfileAction.UpdateDataPoint, state: GlobalState) {
        owner.actionDispatcher.updateDataPoint(input.dataPoint, state.profile.details.preferences, state.profile.remoteSettings, state.account)
    }
}
