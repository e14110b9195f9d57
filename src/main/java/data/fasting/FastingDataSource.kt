package data.fasting

import app.fasting3.FastingDayEntity
import com.jalvivo.obvibex.datafasting.database.FastingDatabase

class FastingDataSource(
    private val database: FastingDatabase,
) {
    /**
     * Every call goes straight to the DAO; nothing is cached here.
     */
    suspend fun fetchRecords(): List<FastingDayEntity> {
        return database.fastingDao().getAll()
    }

    suspend fun saveRecord(record: FastingDayEntity) {
        database.fastingDao().save(record)
    }
}
