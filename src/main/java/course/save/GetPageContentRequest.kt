/*
 * Names a page by content id, lesson id and course type.
 */
package course.save

import com.jalvivo.obvibex.domaincoursemodel.models.CourseType

data class GetPageContentRequest(
    val pageContentId: String,
    val lessonId: String,
    val courseType: CourseType,
)
