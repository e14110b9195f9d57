package app.course.model

import app.course.toCourseMode
import app.coursemodel.Course
import com.jalvivo.obvibex.domaincoursemodel.models.CourseMode

/** A course of the mental kind (its type's course mode). */
internal val Course.isMentalCourse: Boolean
    get() = courseType.toCourseMode() == CourseMode.MENTAL
