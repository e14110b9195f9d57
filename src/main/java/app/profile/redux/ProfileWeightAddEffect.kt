/*
 * Reduce handler that passes an AddCurrentWeight action's weight, unit flag, log date and source,
 * together with the full user state, to addWeight. It does not wait for user properties to be
 * Loaded.
 */
package app.profile.redux

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ProfileWeightAddEffect<InputState>(
    private val effects: ProfileEffects,
) : ReduceHandler<InputState, GlobalState, ReduxAction> {

    override suspend fun reduce(action: InputState, state: GlobalState) {
        action as AddCurrentWeight

        effects.middleware.addWeight(
            weight = action.weight,
            isImperial = action.isImperial,
            logDate = action.logDate,
            userState = state.userState,
            source = action.source,
        )
    }
}
