/*
 * Carries the course id that GetLessonProgressUseCase passes to observeCourses.
 */
package course.save

data class GetLessonProgressRequest(
    val courseId: String
)
