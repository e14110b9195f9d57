/*
 * Handles SetMockCurrentTimeByMs by passing its millisecond value to setTime on the owner's shared
 * middleware; the state is ignored.
 */
package app.redux.mocktime

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SetMockCurrentTimeByMsHandler<InputState : GlobalState, S : InputState, A : MockTimeAction.SetMockCurrentTimeByMs> constructor(
    val owner: CurrentTimeSideEffects
) : ReduceHandler<A, InputState, redux.ReduxAction> {

    override suspend fun reduce(
        action: A,
        state: InputState,
    ) {
        owner.currentTimeMiddleware.setTime(action.mockCurrentTime)
    }
}
