package app.course.actions

import app.course.store.CourseState
import com.jalvivo.obvibex.domaincoursemodel.models.comments.CommentsCallSource

/**
 * Comment operations for a lesson. Every call takes the current CourseState. fetchComments posts
 * the text as a new comment, fetchCommentsPage likes and submitComment unlikes the given comment,
 * and trackCommentsSource opens the comments screen.
 */
interface CommentsDataSource {
    suspend fun fetchComments(
        text: String,
        lessonId: String,
        courseState: CourseState,
    )

    suspend fun fetchCommentsPage(
        lessonId: String,
        commentId: String,
        text: String,
        courseState: CourseState,
    )

    suspend fun submitComment(
        lessonId: String,
        commentId: String,
        text: String,
        courseState: CourseState,
    )

    fun trackCommentsSource(
        lessonId: String,
        callSource: CommentsCallSource,
        courseState: CourseState,
    )
}
