/*
 * Handles ContinueLearningClickedAction by calling contentMiddleware.selectLesson with the course
 * state.
 */
package app.course.store

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

/**
 * Forwards the action's lessonId, bookmarkId and isLocked flag, together with the course state.
 */
internal class CourseVideoSideEffect<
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
        // Any other action type throws ClassCastException here. The parameter names differ from
        // the fields: lessonId is passed as title, bookmarkId as value and isLocked as isSelected.
        action as CourseAction.ContinueLearningClickedAction
        reducer.contentMiddleware.selectLesson(
            state = state.courseState,
            title = action.lessonId,
            value = action.bookmarkId,
            isSelected = action.isLocked,
        )
    }
}
