/*
 * For a page-screen-viewed action, passes the page id, lesson number, lesson id, bookmark and page
 * number, with the course state, to contentMiddleware.performAction. CommitChangesStep also
 * handles this action.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class MergeItemsStep<InputState, S, A>(
    private val store: CourseReducer3,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val a = action as CourseAction.PageScreenViewedAction
        val s = state as GlobalState
        store.contentMiddleware.performAction(a.pageId, a.lessonNumber, a.lessonId, a.bookmarkId, a.pageNumber, s.courseState)
    }
}
