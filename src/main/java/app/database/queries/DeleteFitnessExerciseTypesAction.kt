/*
 * Deletes every FitnessExerciseTypes row on the given connection, and closes the statement even
 * when stepping it throws.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class DeleteFitnessExerciseTypesAction : Function1<SQLiteConnection, Unit> {
    public override fun invoke(_connection: SQLiteConnection): Unit {
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM FitnessExerciseTypes")
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
}
