package app.database.gateway

import app.water2.WaterDrunkEntry
import app.water2.BriroRaEntity
import com.jalvivo.obvibex.datawatertracker.database.BriroRaDatabase

/**
 * Only the ml amount and the date stamp of a WaterDrunkEntry are stored; insertEntry passes no
 * other fields.
 */
class DatabaseGateway(
    private val database: BriroRaDatabase,
) {

    suspend fun insertEntry(entry: WaterDrunkEntry) = database.briroRaDao().insert(
        waterMl = entry.waterDrunkMl,
        date = entry.dateStamp
    )

    suspend fun deleteEntry() = database.briroRaDao().delete()

    suspend fun findByKey(key: String) = database.briroRaDao().findByKey(
        dateKey = key
    )

    suspend fun saveRecord(record: BriroRaEntity) {
        database.briroRaDao().save(record = record)
    }

    fun close() {
        database.close()
    }
}
