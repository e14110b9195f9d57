/*
 * Applies comment actions to a loaded course and returns a new state in which only the affected
 * lesson's page content changes. Page content is a map keyed by lesson id. Liking, unliking and
 * finishing a post rewrite matching comments through updateCourseComment. Starting a post puts the
 * new comment at the head of that lesson's list. Any state other than LoadedState, and any action
 * not listed, comes back unchanged.
 */
package app.course.store

import app.comments.Comment
import app.course.store.CourseContentState as CourseState
import app.course.store.CourseAction.CommentAction
import app.course.store.CourseState.LoadedState
import app.course.store.PageContentState.LoadedContent
import app.sync.CommentStatusUpdate

internal class CourseReducer : (CourseState, CommentAction) -> CourseState {
    override fun invoke(state: CourseState, action: CommentAction) = reduce(state, action)

    companion object {
        // Here CourseState is the import alias for CourseContentState, so initial, loading and
        // error states pass through untouched.
        fun reduce(state: CourseState, action: CommentAction): CourseState {
            if (state !is LoadedState) return state

            return when (action) {
                is CommentAction.LikedAction -> {
                    updateCourseComment(state, action.lessonId, action.commentId, CommentLikeToggle(true))
                }
                is CommentAction.UnlikedAction -> {
                    updateCourseComment(state, action.lessonId, action.commentId, CommentLikeToggle(false))
                }
                is CommentAction.CommentPostAction.PostingAction -> {
                    val comment = action.comment
                    // Example: lesson L1 holding comments [a, b] gets [c, a, b] after posting c;
                    // if L1 is still loading or has failed, the new comment is added nowhere.
                    val updatedContent = state.pageContentState.mapValues { (id, content) ->
                        if (comment.lessonId == id && content is LoadedContent) {
                            val page = content.coursePage
                            LoadedContent(page.withComments(listOf(comment) + page.comments))
                        } else {
                            content
                        }
                    }

                    state.copy(pageContentState = updatedContent)
                }
                is CommentAction.CommentPostAction.PostedAction -> {
                    updateCourseComment(state, action.comment.lessonId, action.comment.id, CommentStatusUpdate(2))
                }
                else -> state
            }
        }

        private fun updateCourseComment(
                state: LoadedState,
                lessonId: String,
                commentId: String,
                updateFn: (Comment) -> Comment
        ): LoadedState {
            val updatedContent = state.pageContentState.mapValues { (id, current) ->
                if (lessonId == id && current is LoadedContent) {
                    val page = current.coursePage
                    // Every comment with the id goes through updateFn, so duplicate ids are all
                    // changed; with no match the list keeps its contents but the page is still
                    // rebuilt.
                    val updateComments = page.comments.map { comment ->
                        if (comment.id == commentId) {
                            updateFn.invoke(comment)
                        } else {
                            comment
                        }
                    }
                    LoadedContent(page.withComments(updateComments))
                } else {
                    current
                }
            }

            return state.copy(pageContentState = updatedContent)
        }
    }
}
