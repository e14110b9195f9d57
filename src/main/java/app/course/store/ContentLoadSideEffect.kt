/*
 * Passes the ReloadLessonAction's lessonId and the course state to contentMiddleware.loadLesson.
 */
package app.course.store

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

internal class ContentLoadSideEffect<
    InputState,
    S : GlobalState,
    A : ReduxAction
>(
    private val reducer: CourseReducer3,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        action: InputState,
        state: S,
    ) {
        // Unchecked cast: any other action type throws ClassCastException here, so the registered
        // action class must stay ReloadLessonAction.
        action as CourseAction.ReloadLessonAction
        reducer.contentMiddleware.loadLesson(
            state = state.courseState,
            lessonId = action.lessonId,
        )
    }
}
