/*
 * Inserts the given VelreRix entries through the training DAO's versionedProgramsInsertionAdapter,
 * on the connection supplied at invoke.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection

class VersionedProgramsInsertAction(
    private val dao: TrainingDaoImpl,
    private val items: List<VelreRixDbEntry>,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        dao.versionedProgramsInsertionAdapter.insertAll(connection, items)
    }
}
