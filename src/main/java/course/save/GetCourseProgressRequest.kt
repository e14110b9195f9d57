/*
 * Carries the course id that GetCourseProgressUseCase forwards to markCourseCompleted.
 */
package course.save

data class GetCourseProgressRequest(
    val courseId: String
)
