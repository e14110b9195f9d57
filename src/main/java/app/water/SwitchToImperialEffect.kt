/*
 * Side effect for SwitchToImperial that passes the measurement system read from stateBefore to
 * onSwitchToImperial, while the reducer separately increments ozGoalAchievedDays.
 */
package app.water

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class SwitchToImperialEffect(
    val middleware: BriroRaStoreEffects,
) : ReduceHandler<BriroRaAction.SwitchToImperial, GlobalState, ReduxAction> {

    override suspend fun reduce(action: BriroRaAction.SwitchToImperial, stateBefore: GlobalState) {
        middleware.middleware.onSwitchToImperial(stateBefore.userState.measurementSystem)
    }
}
