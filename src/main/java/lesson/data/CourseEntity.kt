/*
 * Holds a course's id, nullable start date and page-viewed flag.
 */
package lesson.data

import java.time.LocalDate

data class CourseEntity(
    val id: String,
    val startedDate: LocalDate?,
    val isPageViewed: Boolean,
)
