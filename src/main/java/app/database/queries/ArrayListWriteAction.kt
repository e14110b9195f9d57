/*
 * Captures a repository and a list so that a single call with an open SQLite connection inserts
 * that whole list through the repository's exercise insertion adapter.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import kotlin.jvm.functions.Function1

class ArrayListWriteAction(
    val repository: TrainingDaoImpl,
    val items: ArrayList<*>
) : Function1<SQLiteConnection, Unit> {

    override fun invoke(_connection: SQLiteConnection) {
        // Uses the caller's connection rather than opening its own.
        repository.fitnessExerciseInsertionAdapter.insert(_connection, items)
    }
}
