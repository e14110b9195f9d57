package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

internal class RefreshFocusStep<InputState, S, A>(
    private val store: CourseReducer3,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val a = action as CourseAction.CourseDayClickedAction
        val s = state as GlobalState
        // Focus state comes from the same GlobalState snapshot as courseState, so reportLessonEvent
        // sees consistent values.
        store.contentMiddleware.reportLessonEvent(a.result, a.lessonId, s.courseState, s.resolveFendaDexState())
    }
}
