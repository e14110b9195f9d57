/*
 * On a next click, reports to contentMiddleware.reportResult with the course state first, then the
 * lesson id, current and next bookmark ids, page id, action type, lesson number and page number.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SyncItemsStep<InputState, S, A>(
    private val store: CourseReducer3,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val a = action as CourseAction.NextClickedAction
        val s = state as GlobalState
        // The arguments are positional, so their order must match reportResult's parameter list.
        store.contentMiddleware.reportResult(
            s.courseState,
            a.lessonId,
            a.currentBookmarkId,
            a.nextBookmarkId,
            a.pageId,
            a.actionType,
            a.lessonNumber,
            a.pageNumber
        )
    }
}
