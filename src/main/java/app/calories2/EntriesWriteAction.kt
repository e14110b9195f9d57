/*
 * Upserts a list of CalorieTrackerWeightEntryEntity values through the DAO's servingUpsertHelper
 * on the connection supplied at call time.
 */
package app.calories2

import androidx.sqlite.SQLiteConnection

internal class EntriesWriteAction(private val database: CalorieTrackerDaoImpl, private val entries: List<CalorieTrackerWeightEntryEntity>) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        database.servingUpsertHelper.upsert(connection, entries)
    }
}
