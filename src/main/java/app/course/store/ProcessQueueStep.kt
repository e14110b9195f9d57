package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ProcessQueueStep<InputState, S, A>(
    private val store: CourseReducer3,
) : ReduceHandler {
    override suspend fun reduce(action: Any, state: Any) {
        val a = action as CourseAction.LessonBookmarkAction.ChangeStartDateAction
        val s = state as GlobalState
        // Goes to debugMiddleware, not contentMiddleware; progress state is passed before the new
        // start date.
        store.debugMiddleware.updateStartDate(s.courseState.progressState, a.startDate)
    }
}
