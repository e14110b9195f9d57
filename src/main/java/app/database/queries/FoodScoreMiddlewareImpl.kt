/*
 * Passes its stored FitnessWelneNixEntity list and the supplied connection to the given
 * SyncRepository's welneNixInsertionAdapter, and does nothing else.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection

class FoodScoreMiddlewareImpl(
    private val dao: SyncRepository,
    private val items: List<FitnessWelneNixEntity>
) : (SQLiteConnection) -> Unit {

    override fun invoke(connnection: SQLiteConnection) {
        dao.welneNixInsertionAdapter.b(connnection, items)
    }
}
