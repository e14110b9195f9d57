/*
 * Contract for suspending sleep-data access. Reads and updates return untyped Any? results that
 * callers must cast. Cache clearing, reminder setup and saving return nothing.
 */
package app.band

import com.renrilin.ukprotocollibary.model.sleep.SleepData
import java.time.LocalDate

interface SleepDataStore {
    suspend fun loadSleepDay(): Any?
    suspend fun loadSleepStats(): Any?
    suspend fun loadSleepBetween(startDate: LocalDate, endDate: LocalDate): Any?
    suspend fun clearSleepCache()
    suspend fun updateSleepSettings(): Any?
    suspend fun getSleepGoal(): Any?
    suspend fun setSleepReminder(hour: Int, minute: Int, interval: Int)
    suspend fun fetchSleepTrend(): Any?
    suspend fun observeSleepProgress(): Any?
    suspend fun saveSleepData(data: SleepData)
}
