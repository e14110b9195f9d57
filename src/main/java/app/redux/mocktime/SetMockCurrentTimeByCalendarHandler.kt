package app.redux.mocktime

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.sideeffect.OnActionSideEffectInvoker

/**
 * Registered as a side effect; state and effect are unused, only the owner's middleware is called
 * here.
 */
class SetMockCurrentTimeByCalendarHandler<InputState : GlobalState, S : InputState, A : MockTimeAction.SetMockCurrentTimeByCalendar> constructor(
    val owner: CurrentTimeSideEffects
) : ReduceHandler<InputState, S, A> {

    override fun reduce(
        action: MockTimeAction.SetMockCurrentTimeByCalendar,
        state: InputState,
        effect: OnActionSideEffectInvoker,
    ) {
        owner.currentTimeMiddleware.setMockCurrentTimeByCalendar()
    }
}
