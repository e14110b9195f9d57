/*
 * Wraps one BriroRaDatabase and forwards each call to its briroRaDao(): goal-achieved days for a
 * WaterVolume, total volume, volume for a date key, inserting a BriroRaEntity, and closing the
 * database.
 */
package app.database.gateway

import com.jalvivo.obvibex.domainwatertracker.model.WaterVolume
import app.water2.BriroRaEntity
import com.jalvivo.obvibex.datawatertracker.database.BriroRaDatabase

class DatabaseGateway(
    private val database: BriroRaDatabase,
) {

    /**
     * Passes both units from the same WaterVolume, so goalMl and goalOz always come from one
     * entry.
     */
    suspend fun insertEntry(entry: WaterVolume) = database.briroRaDao().getGoalAchievedDays(
        goalMl = entry.ml,
        goalOz = entry.oz
    )

    suspend fun deleteEntry() = database.briroRaDao().getTotalVolume()

    suspend fun findByKey(key: String) = database.briroRaDao().getVolumeForDate(
        date = key
    )

    suspend fun saveRecord(record: BriroRaEntity) {
        database.briroRaDao().insert(entity = record)
    }

    fun close() {
        database.close()
    }
}
