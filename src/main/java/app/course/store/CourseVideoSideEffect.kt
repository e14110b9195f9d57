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
        inputState: InputState,
        state: S,
    ) {
        inputState as CourseAction.ContinueLearningClickedAction
        reducer.contentMiddleware.selectLesson(
            state = state.courseState,
            title = inputState.lessonId,
            value = inputState.bookmarkId,
            isSelected = inputState.isLocked,
        )
    }
}
