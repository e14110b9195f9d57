/*
 * Inserts a list of scale question states on the connection it is given.
 */
package app.course.dao

import androidx.sqlite.SQLiteConnection
import lesson.data.ScaleQuestionStateEntity

/**
 * Captures the DAO and the list so Room can run the insert later.
 */
class PageStateListInsertAction(
    val owner: CourseDaoImpl,
    val states: List<ScaleQuestionStateEntity>) : (SQLiteConnection) -> Unit {

    override fun invoke(_connection: SQLiteConnection) {
        owner.__insertionAdapterOfScaleQuestionStateEntity.insert(
            _connection,
            states
        )
    }
}
