/*
 * Suspending callable that dispatches BackClickedAction through the action dispatcher held by the
 * given CommentsViewStateMapper.
 */
package course.mapper

import app.course.store.CourseAction

class CommentsViewStateMapTo1(private val commentsViewStateMapper: CommentsViewStateMapper) {

    suspend operator fun invoke() {
        commentsViewStateMapper.actionDispatcher.dispatch(CourseAction.BackClickedAction)
    }

}
