package app.profile.redux

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ProfileStepGoalEffect<InputState, S, A>(
    private val effects: ProfileEffects,
) : ReduceHandler<InputState, GlobalState> {

    override suspend fun reduce(action: InputState, state: GlobalState) {
        // The cast throws for other actions. There is no load-state check here.
        action as LimitationHideDiabetesClick
        effects.profileHandler.setConsentsAgreed(action.isConfirmed)
    }
}
