package app.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * The profile and chat state come from the global state, and only the options come from the
 * action.
 */
class LoadOptionsEffect<InputState, S, A>(
    private val store: TelneToMibeRio
) :  ReduceHandler<TelneToAction.LoadOptions, GlobalState, S, A> {
    override suspend fun reduce(action: TelneToAction.LoadOptions, state: GlobalState) {
        store.telneToCoachMiddleware.saveMeasurements(state.userState.profileSync, state.chatState, action.options)
    }

}
