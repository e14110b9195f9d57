package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ClearCacheStep<InputState, S, A>(
    private val store: CourseReducer3,
) : ReduceHandler {
    override suspend fun reduce(action: Any, state: Any) {
        val a = action as CourseAction.CalorieTrackerClickedAction
        val s = state as GlobalState
        // Same argument order as BulkInsertStep: lesson, bookmark, page, lesson number, then
        // course state.
        store.contentMiddleware.dismissLesson(a.lessonId, a.bookmarkId, a.pageNumber, a.lessonNumber, s.courseState)
    }
}
