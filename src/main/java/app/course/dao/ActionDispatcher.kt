/*
 * Runs one of two actions picked by kind: 0 deletes the course in second through the owner's
 * deletion adapter on the given connection; any other kind sets a flag and stores a string.
 */
package app.course.dao

import androidx.compose.runtime.MutableState
import androidx.sqlite.SQLiteConnection
import lesson.data.CourseEntity

@Suppress("UNCHECKED_CAST")
class ActionDispatcher(val kind: Int, val first: Any, val second: Any) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val owner = first as CourseDaoImpl
                val course = second as CourseEntity
                owner.__deletionAdapterOfCourseEntity.handle(p1 as SQLiteConnection, course)
            }
            else -> {
                (first as MutableState<Boolean>).value = true
                (second as MutableState<String>).value = (p1 as String).replace(" ", "")
            }
        }
    }
}
