/*
 * On a pause-video click, forwards the lesson id, bookmark, page and lesson numbers, the
 * isPortrait flag and the course state to videoMiddleware.seekPlayer.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class PersistDraftStep<InputState, S, A>(
    private val store: CourseReducer3,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val a = action as CourseAction.PlayerAction.PauseVideoClickedAction
        val s = state as GlobalState
        store.videoMiddleware.seekPlayer(a.lessonId, a.bookmarkId, a.pageNumber, a.lessonNumber, a.isPortrait, s.courseState)
    }
}
