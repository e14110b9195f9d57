/*
 * Handles AddDays by passing its day count to freezeTime on the middleware that the owning
 * CurrentTimeSideEffects holds; state is ignored.
 */
package app.redux.mocktime

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class AddDaysHandler<InputState : GlobalState, S : InputState, A : MockTimeAction.AddDays>
    constructor(val owner: CurrentTimeSideEffects) : ReduceHandler<A, InputState, redux.ReduxAction> {

    override suspend fun reduce(
        action: A,
        state: InputState,
    ) {
        owner.currentTimeMiddleware.freezeTime(action.days)
    }
}
