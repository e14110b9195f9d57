/*
 * On a back click, calls contentMiddleware.clear with no arguments. FlushBufferStep makes the same
 * call for a page-screen close click.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ResetStoreStep<InputState, S, A>(
    private val store: CourseReducer3,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val a = action as CourseAction.BackClickedAction
        val s = state as GlobalState
        store.contentMiddleware.clear()
    }
}
