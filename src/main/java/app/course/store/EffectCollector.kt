/*
 * Handles a reduce call by casting the action to LoadCourseAction and the state to GlobalState,
 * then passes its pridaTroState to handleCourseEvent on target.contentMiddleware.
 */
package app.course.store

import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

class EffectCollector<InputState, S, A>(
    @JvmField val target: CourseReducer3,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        action as CourseAction.LoadCourseAction
        val globalState = state as GlobalState
        target.contentMiddleware.handleCourseEvent(globalState.pridaTroState)
    }
}
