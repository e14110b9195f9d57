/*
 * Captures a repository and a list so that a single call with an open connection inserts that list
 * through the workout-finished-event adapter.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import kotlin.jvm.functions.Function1

class ListWriteAction(
    val repository: TrainingDaoImpl,
    val items: List<*>
) : Function1<SQLiteConnection, Unit> {

    override fun invoke(_connection: SQLiteConnection) {
        repository.workoutFinishedEventInsertionAdapter.insert(_connection, items)
    }
}
