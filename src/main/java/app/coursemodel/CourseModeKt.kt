/*
 * Reports whether a course's type converts to the mental course mode.
 */
package app.coursemodel

import app.course.toCourseMode
import com.jalvivo.obvibex.domaincoursemodel.models.CourseMode

internal val Course.isMentalCourse: Boolean
    get() = courseType.toCourseMode() == CourseMode.MENTAL
