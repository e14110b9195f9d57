package app.course.actions

import app.course.store.CourseState
import com.jalvivo.obvibex.domaincoursemodel.models.comments.CommentsCallSource

/**
 * Comment operations for a lesson. Every call takes the current CourseState, and the suspending
 * calls return an untyped result that callers must interpret.
 */
interface CommentsDataSource {
    /**
     * Loads comments without a cursor; later pages go through fetchCommentsPage.
     */
    suspend fun fetchComments(
        courseId: String,
        lessonId: String,
        state: CourseState,
    ): Any?

    suspend fun fetchCommentsPage(
        courseId: String,
        lessonId: String,
        cursor: String,
        state: CourseState,
    ): Any?

    suspend fun submitComment(
        text: String,
        lessonId: String,
        parentId: String,
        state: CourseState,
    ): Any?

    fun trackCommentsSource(
        lessonId: String,
        source: CommentsCallSource,
        state: CourseState,
    )
}
