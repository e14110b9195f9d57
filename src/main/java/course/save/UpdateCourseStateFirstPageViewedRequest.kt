/*
 * A course id plus a first-page-viewed flag that defaults to true.
 */
package course.save

data class UpdateCourseStateFirstPageViewedRequest(
    val courseId: String,
    val isFirstPageViewed: Boolean = true,
)
