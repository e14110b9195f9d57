/*
 * For an open-resource download action, calls resourceMiddleware.openLessonFromResume. Its
 * arguments are positional and ordered resource info, course state, page, lesson number, screen
 * name, bookmark, which is not the order of the action's fields.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ExecuteBatchStep<InputState, S, A>(
    private val store: CourseReducer3,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val a = action as CourseAction.DownloadAction.OpenResourceAction
        val s = state as GlobalState
        store.resourceMiddleware.openLessonFromResume(a.resourceInfo, s.courseState, a.pageNumber, a.lessonNumber, a.screenName, a.bookmarkId)
    }
}
