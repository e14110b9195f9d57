/*
 * Runs a batch insert of the held fitness activity entities on a supplied connection via the DAO's
 * insertion adapter.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection

internal class ProgressEntriesInsert(
    private val database: TrainingDaoImpl,
    private val entries: List<FitnessActivityEntity>
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        database.__insertionAdapterOfFitnessActivityEntity.insert(connection, entries)
    }
}
