/*
 * On a page-screen close click, calls contentMiddleware.clear. ReplaceRangeStep handles the same
 * action type with trackLessonOpen.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class FlushBufferStep<InputState, S, A>(
    private val store: CourseReducer3,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val a = action as CourseAction.PageScreenCloseClickedAction
        val s = state as GlobalState
        store.contentMiddleware.clear()
    }
}
