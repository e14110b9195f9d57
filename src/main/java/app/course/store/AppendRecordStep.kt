/*
 * Handles a video-ended action by passing its lesson id, bookmark, page and lesson numbers, with
 * the course state, to videoMiddleware.fetchPlayerData.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class AppendRecordStep<InputState, S, A>(
    private val store: CourseReducer3,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // The cast throws ClassCastException if any other action type is routed here.
        val a = action as CourseAction.PlayerAction.VideoEndedAction
        val s = state as GlobalState
        store.videoMiddleware.fetchPlayerData(a.lessonId, a.bookmarkId, a.pageNumber, a.lessonNumber, s.courseState)
    }
}
