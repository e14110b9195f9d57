/*
 * Adapts the DAO's fillServings into a one-argument function, binding the connection up front so a
 * caller passes only the LongSparseArray to fill.
 */
package app.calories2

import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection

internal class ServingMapWriteAction(
    private val database: CalorieTrackerDaoImpl,
    private val connection: SQLiteConnection,
) : Function1<LongSparseArray<CalorieTrackerWeightEntryEntity>, Unit> {
    override fun invoke(map: LongSparseArray<CalorieTrackerWeightEntryEntity>) {
        database.fillServings(connection, map)
    }
}
