package app.course.dao

import androidx.sqlite.SQLiteConnection
import lesson.data.LessonBookmarkStateEntity

/**
 * Runs deleteLessonBookmarkStates's write on the connection it is handed, deleting every entity in
 * the list by id.
 */
class LessonStatesDeleteAction(val dao: CourseDaoImpl, val items: List<LessonBookmarkStateEntity>) :
    Function1<SQLiteConnection, Unit> {
    override fun invoke(_connection: SQLiteConnection) {
        dao.__deletionAdapterOfLessonBookmarkStateEntity.handleMultiple(_connection, items)
    }
}
