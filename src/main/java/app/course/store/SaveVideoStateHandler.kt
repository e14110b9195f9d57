/*
 * Handles an Intercom-chat-clicked action by passing four slices of the global state to the
 * content middleware's saveConsents.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

@Suppress("UNCHECKED_CAST")
class SaveVideoStateHandler<InputState, S, A>(
    private val deps: CourseReducer3
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        action: InputState,
        state: S,
    ) {
        action as CourseAction.IntercomChatClickedAction
        state as GlobalState
        deps.contentMiddleware.saveConsents(
            consents = state.consentsState,
            state = state.courseState,
            isAccepted = state.hardwareState.hasBandConfig,
            loadState = state.userState.userPropertiesState
        )
    }
}
