/*
 * Holds the course id, start date and first-page flag saved as progress.
 */
package course.save

import java.time.LocalDate

data class SaveCourseProgressRequest(
    val courseId: String,
    val startedDate: LocalDate,
    val firstPageViewed: Boolean,
)
