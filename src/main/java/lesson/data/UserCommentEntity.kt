/*
 * Holds a comment's text and offset timestamp, tied to a lesson id.
 */
package lesson.data

import java.time.OffsetDateTime

data class UserCommentEntity(
    val id: String,
    val text: String,
    val lessonId: String,
    val dateTime: OffsetDateTime,
)
