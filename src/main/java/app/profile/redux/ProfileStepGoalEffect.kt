/*
 * Reduce handler that, on LimitationHideDiabetesClick, forwards isConfirmed to setConsentsAgreed
 * without reading global state.
 */
package app.profile.redux

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ProfileStepGoalEffect<InputState>(
    private val effects: ProfileEffects,
) : ReduceHandler<InputState, GlobalState, ReduxAction> {

    override suspend fun reduce(action: InputState, state: GlobalState) {
        action as LimitationHideDiabetesClick
        effects.middleware.setConsentsAgreed(action.isConfirmed)
    }
}
