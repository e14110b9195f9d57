/*
 * Reports a click on a selectable list item to contentMiddleware.reportSelection, along with the
 * current course state.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.course.store.CourseAction.SelectableListItemClickedAction
import app.miberio.dsl.ReduceHandler

class SendReactionEffect<InputState, S, A>(
    private val dependencies: CourseReducer3
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val selectableListItemClickedAction = action as SelectableListItemClickedAction
        val appState = state as GlobalState
        // Fields are renamed on the way: selectionState goes to selection, lessonNumber to
        // lessonIndex, bookmarkId to questionId, pageNumber to answer, question to comment and
        // answer to value.
        return dependencies.contentMiddleware.reportSelection(
            selection = selectableListItemClickedAction.selectionState,
            lessonId = selectableListItemClickedAction.lessonId,
            lessonIndex = selectableListItemClickedAction.lessonNumber,
            questionId = selectableListItemClickedAction.bookmarkId,
            answer = selectableListItemClickedAction.pageNumber,
            comment = selectableListItemClickedAction.question,
            value = selectableListItemClickedAction.answer,
            state = appState.courseState
        )
    }
}
