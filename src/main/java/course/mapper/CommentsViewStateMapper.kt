/*
 * Holds the dispatcher and the comments props mapper. Each call to createErrorState builds a new
 * Error state whose action flow dispatches BackClickedAction, the same action
 * CommentsViewStateMapTo1 sends.
 */
package course.mapper

import app.ui.comments.CommentsState
import app.course.store.CourseAction
import actions.ActionFlow
import app.redux.ActionDispatcher

class CommentsViewStateMapper(val actionDispatcher: ActionDispatcher,
                              val commentsPropsMapper: CommentsPropsMapper) {

    fun createErrorState(): CommentsState.Error = CommentsState.Error(
            ActionFlow(null) {
                actionDispatcher.dispatch(CourseAction.BackClickedAction)
            })

}
