/*
 * Reports a click on a scale question item to contentMiddleware.reportLessonResult, together with
 * the current course state.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.course.store.CourseAction.ScaleQuestionItemClickedAction
import app.miberio.dsl.ReduceHandler

class UpdatePageEffect<InputState, S, A>(
    private val dependencies: CourseReducer3
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val scaleQuestionItemClickedAction = action as ScaleQuestionItemClickedAction
        val appState = state as GlobalState
        // Like SendReactionEffect but with no value argument: scaleQuestionState goes in as
        // question, lessonNumber as lessonIndex, bookmarkId as questionId, pageNumber as answer
        // and the action's question as comment.
        return dependencies.contentMiddleware.reportLessonResult(
            question = scaleQuestionItemClickedAction.scaleQuestionState,
            lessonId = scaleQuestionItemClickedAction.lessonId,
            lessonIndex = scaleQuestionItemClickedAction.lessonNumber,
            questionId = scaleQuestionItemClickedAction.bookmarkId,
            answer = scaleQuestionItemClickedAction.pageNumber,
            comment = scaleQuestionItemClickedAction.question,
            state = appState.courseState
        )
    }
}
