/*
 * Inserts one page state and returns the id produced by the insertion adapter.
 */
package app.course.dao

import androidx.sqlite.SQLiteConnection
import lesson.data.PageStateEntity

class LessonInsertAction(val owner: CourseDaoImpl, val lesson: PageStateEntity) : (SQLiteConnection) -> Any? {

    override fun invoke(_connection: SQLiteConnection): Any? {
        return this.owner.__insertionAdapterOfPageStateEntity.insertAndReturnId(_connection, lesson)
    }
}
