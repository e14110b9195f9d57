package app.database.queries

import androidx.sqlite.SQLiteConnection

class DeleteAllPhasesQuery : (SQLiteConnection) -> Unit {
    public override fun invoke(connection: SQLiteConnection) {
        // Clears every IxvaRen row in one statement. The table itself stays.
        connection.prepare("DELETE FROM IxvaRen").use { statement ->
            statement.step()
        }
    }
}
