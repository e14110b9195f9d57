/*
 * On a page-screen close click, passes the page id, lesson number, lesson id, bookmark, page
 * number and course state to contentMiddleware.trackLessonOpen.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ReplaceRangeStep<InputState, S, A>(
    private val store: CourseReducer3,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val a = action as CourseAction.PageScreenCloseClickedAction
        val s = state as GlobalState
        store.contentMiddleware.trackLessonOpen(a.pageId, a.lessonNumber, a.lessonId, a.bookmarkId, a.pageNumber, s.courseState)
    }
}
