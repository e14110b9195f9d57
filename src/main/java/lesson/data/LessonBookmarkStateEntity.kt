/*
 * Links a lesson bookmark id to a course; finishedDate may be null.
 */
package lesson.data

import java.time.LocalDate

data class LessonBookmarkStateEntity(
    val id: String,
    val courseId: String,
    val finishedDate: LocalDate?
)
