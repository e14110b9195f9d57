/*
 * On SaveHealthDataToLocalStore, passes the action's steps, BPM and HRV data, in that order, to
 * saveHealthData; the state is only type-checked.
 */
package app.effects2

import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class UpdateSettingsEffect<InputState , S : Any , A>(
    val host: AppDependencies
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as BandAction2.SaveHealthDataToLocalStore
        state as GlobalState
        host.braceletsDataMiddleware.saveHealthData(action.stepsData, action.bpmData, action.hrvData)
    }
}
