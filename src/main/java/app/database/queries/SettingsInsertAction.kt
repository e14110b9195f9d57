package app.database.queries

import androidx.sqlite.SQLiteConnection

/**
 * Inserts all Settings in items through the DAO settings adapter.
 */
class SettingsInsertAction(
    private val dao: TrainingDaoImpl,
    private val items: List<Settings>,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        dao.settingsAdapter.insertAll(connection, items)
    }
}
