/*
 * Groups a course's id, title and type with its mutable list of lessons.
 */
package app.coursemodel

import com.jalvivo.obvibex.domaincoursemodel.models.CourseType

internal data class Course(
    val id: String,
    val lessons: ArrayList<Lesson>,
    val title: String,
    val courseType: CourseType
)
