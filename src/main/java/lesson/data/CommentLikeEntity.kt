/*
 * Holds one comment-like record; id defaults to 0 unless supplied.
 */
package lesson.data

data class CommentLikeEntity(
    val id: Int = 0,
    val lessonId: String,
    val commentId: String,
)
