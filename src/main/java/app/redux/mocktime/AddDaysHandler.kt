package app.redux.mocktime

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.sideeffect.OnActionSideEffectInvoker

class AddDaysHandler<InputState : GlobalState, S : InputState, A : MockTimeAction.AddDays>
    /**
     * Registered as a side effect; state and effect are unused, only the middleware is called.
     */
    constructor(val owner: CurrentTimeSideEffects) : ReduceHandler<InputState, S, A> {

    override fun reduce(
        action: MockTimeAction.AddDays,
        state: InputState,
        effect: OnActionSideEffectInvoker,
    ) {
        owner.currentTimeMiddleware.addDays()
    }
}
