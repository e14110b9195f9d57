package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class UpdatePageEffect<InputState, S, A>(
    private val dependencies: CourseReducer3
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // Casts throw unless the action is a ScaleQuestionItemClickedAction and the state a
        // GlobalState.
        val scaleQuestionItemClickedAction = action as ScaleQuestionItemClickedAction
        val appState = state as GlobalState
        // Reports the scale answer as a lesson result with the lesson, bookmark, page position and
        // course state.
        return dependencies.contentMiddleware.reportLessonResult(
            selectionState = scaleQuestionItemClickedAction.scaleQuestionState,
            lessonId = scaleQuestionItemClickedAction.lessonId,
            lessonNumber = scaleQuestionItemClickedAction.lessonNumber,
            bookmarkId = scaleQuestionItemClickedAction.bookmarkId,
            pageNumber = scaleQuestionItemClickedAction.pageNumber,
            question = scaleQuestionItemClickedAction.question,
            courseState = appState.courseState
        )
    }
}
