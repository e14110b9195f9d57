/*
 * On a toggle-sound click, calls videoMiddleware.hidePlayer with the page and lesson numbers,
 * bookmark, lesson id, course state and isPortrait flag, in that positional order.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class UpdateRecordStep<InputState, S, A>(
    private val store: CourseReducer3,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val a = action as CourseAction.PlayerAction.ToggleSoundClickedAction
        val s = state as GlobalState
        store.videoMiddleware.hidePlayer(a.pageNumber, a.lessonNumber, a.bookmarkId, a.lessonId, s.courseState, a.isPortrait)
    }
}
