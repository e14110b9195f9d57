/*
 * Upserts one course on the connection it is given.
 */
package app.course.dao

import androidx.sqlite.SQLiteConnection
import lesson.data.CourseEntity

/**
 * Captures the DAO and the course so Room can run the upsert later as a connection block.
 */
class CourseInsertAction(val owner: CourseDaoImpl, val course: CourseEntity) : (SQLiteConnection) -> Unit {

    override fun invoke(_connection: SQLiteConnection) {
        this.owner.__upsertionAdapterOfCourseEntity.upsert(_connection, course)
    }
}
