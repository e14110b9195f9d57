/*
 * Reads and saves the active fasting day through the database's fasting DAO. Fetching may return
 * null, and saving is an upsert.
 */
package data.fasting

import app.fasting3.FastingDayEntity
import com.jalvivo.obvibex.datafasting.database.FastingDatabase

class FastingDataSource(
    val database: FastingDatabase,
) {
    suspend fun fetchRecords(): FastingDayEntity? {
        return database.fastingDao().getActiveFastingDay()
    }

    suspend fun saveRecord(record: FastingDayEntity) {
        database.fastingDao().upsertFastingDay(record)
    }
}
