/*
 * Holds the course type that GetCourseContentUseCase hands to fetchCourseByType.
 */
package course.save

import com.jalvivo.obvibex.domaincoursemodel.models.CourseType

data class GetCourseContentRequest(
    val courseType: CourseType,
)
