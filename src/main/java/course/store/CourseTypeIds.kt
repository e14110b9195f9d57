package course.store

import com.jalvivo.obvibex.domaincoursemodel.models.CourseType
import java.util.Locale

/**
 * The id under which the backend serves the course of this type: the type's name in lower case.
 */
fun CourseType.toIdString(): String = name.lowercase(Locale.ROOT)
