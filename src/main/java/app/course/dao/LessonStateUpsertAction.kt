/*
 * Connection callback that upserts a list of lesson bookmark states through the DAO's public
 * upsert adapter, so CourseDaoImpl can pass it to Room.
 */
package app.course.dao

import androidx.sqlite.SQLiteConnection
import lesson.data.LessonBookmarkStateEntity

class LessonStateUpsertAction(val dao: CourseDaoImpl, val lessonStates: ArrayList<LessonBookmarkStateEntity>) :
    Function1<SQLiteConnection, Unit> {
    override fun invoke(_connection: SQLiteConnection) {
        dao.__upsertionAdapterOfLessonBookmarkStateEntity.upsert(_connection, lessonStates)
    }
}
