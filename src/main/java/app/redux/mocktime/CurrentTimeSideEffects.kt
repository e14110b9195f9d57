/*
 * Connects every mock-time action to one MockCurrentTimeMiddleware. install registers a handler
 * for each MockTimeAction subtype, and each handler gets this object as its owner and calls
 * currentTimeMiddleware through it. All six handlers therefore act on the single middleware given
 * to the constructor. Handlers only call the middleware and return nothing, so they change no
 * state themselves.
 */
package app.redux.mocktime

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import redux.Middleware
import redux.ReduxAction

class CurrentTimeSideEffects constructor(
    val currentTimeMiddleware: MockCurrentTimeMiddleware,
) : Middleware {

    // Registers one side effect per mock-time action, each forwarding to the middleware.
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // Every registration uses ExecutionPolicy.CANCEL_PREVIOUS, and each handler is built once
        // here and reused for every matching action.
        sideEffectsScope.onAction<MockTimeAction.SetMockCurrentTimeByMs>(ExecutionPolicy.CANCEL_PREVIOUS, SetMockCurrentTimeByMsHandler(this))
        sideEffectsScope.onAction<MockTimeAction.SetMockCurrentTimeByCalendar>(ExecutionPolicy.CANCEL_PREVIOUS, SetMockCurrentTimeByCalendarHandler(this))
        sideEffectsScope.onAction<MockTimeAction.ClearMockCurrentTime>(ExecutionPolicy.CANCEL_PREVIOUS, ClearMockCurrentTimeHandler(this))
        sideEffectsScope.onAction<MockTimeAction.SetMockCurrentOffset>(ExecutionPolicy.CANCEL_PREVIOUS, SetMockCurrentOffsetHandler(this))
        sideEffectsScope.onAction<MockTimeAction.ClearMockCurrentOffset>(ExecutionPolicy.CANCEL_PREVIOUS, ClearMockCurrentOffsetHandler(this))
        sideEffectsScope.onAction<MockTimeAction.AddDays>(ExecutionPolicy.CANCEL_PREVIOUS, AddDaysHandler(this))
        // Returns the scope it was given, after adding the six registrations.
        return sideEffectsScope
    }
}
