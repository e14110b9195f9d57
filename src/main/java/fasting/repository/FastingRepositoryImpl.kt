/*
 * Adapts a local fasting store to the TrainingDataSource interface, converting between stored
 * records and FastingDay through the mapper. Methods that return a RequestResult wrap their work
 * in runCatching, so any thrown exception becomes Failure and a normal value becomes Success. The
 * other methods let exceptions reach the caller. Writes go either to the DAO or to
 * localStore.saveRecord, and reads combine DAO rows with the record from fetchRecords.
 */
package fasting.repository

import app.fasting4.FastingDayMapper
import com.jalvivo.obvibex.domainfasting.exceptions.NoFastingDaysFoundException
import data.fasting.FastingDataSource
import data.schedule.TrainingDataSource
import fasting.model.FastingDay
import usecase.Result as RequestResult
import java.time.OffsetDateTime

class FastingRepositoryImpl(
        private val localStore: FastingDataSource,
        private val mapper: FastingDayMapper
        ): TrainingDataSource {

    /**
     * Ends the session at the given time through the DAO. A null row throws
     * NoFastingDaysFoundException, which becomes Failure. Otherwise the row is mapped together
     * with the stored profile, which may be null.
     */
    override suspend fun updateSchedule(time: OffsetDateTime): RequestResult<FastingDay> {
        val result = kotlin.runCatching {
            val days = localStore.database.fastingDao().endFastingSession(time)
            val profile = localStore.fetchRecords()
            if (days == null) throw NoFastingDaysFoundException
            mapper.asFastingDay(days, profile)
        }
        val error = result.exceptionOrNull()
        // A null exceptionOrNull means the block succeeded, so getOrThrow here returns the value
        // rather than throwing.
        return if (error == null) RequestResult.Success(result.getOrThrow()) else RequestResult.Failure(error)
    }

    /**
     * Clears fasting days through the DAO and returns nothing. Any DAO exception reaches the
     * caller uncaught.
     */
    override suspend fun fetchStatus() {
        localStore.database.fastingDao().clearFastingDays()
    }

    override suspend fun clearData(): RequestResult<OffsetDateTime?> {
        val result = kotlin.runCatching {
            // Takes the first non-null of eatingStartTime, fullSessionEndTime and
            // fastingStartTime. For example, with eatingStartTime null and fullSessionEndTime set,
            // the end time is returned. A missing profile, or all three null, gives Success(null).
            localStore.fetchRecords().let { profile -> profile?.eatingStartTime ?: profile?.fullSessionEndTime ?: profile?.fastingStartTime }
        }
        val error = result.exceptionOrNull()
        return if (error == null) RequestResult.Success(result.getOrThrow()) else RequestResult.Failure(error)
    }

    override suspend fun sendProgress(day: FastingDay) {
        localStore.database.fastingDao().upsertFastingDay(mapper.asLocalFastingDay(day))
    }

    override suspend fun loadSessions(): RequestResult<FastingDay?> {
        val result = kotlin.runCatching {
            // With no stored record this yields Success(null). The mapper always receives null as
            // its second argument here.
            localStore.fetchRecords()?.let { mapper.asFastingDay(it, null) }
        }
        val error = result.exceptionOrNull()
        return if (error == null) RequestResult.Success(result.getOrThrow()) else RequestResult.Failure(error)
    }

    override suspend fun saveSession(day: FastingDay) {
        localStore.saveRecord(mapper.asLocalFastingDay(day))
    }

    /**
     * Performs the same write as saveSession: the mapped day goes to saveRecord, not the DAO.
     */
    override suspend fun fetchDay(day: FastingDay) {
        localStore.saveRecord(mapper.asLocalFastingDay(day))
    }

    /**
     * Follows the same flow as updateSchedule, but the row comes from updateFastingDay.
     */
    override suspend fun resetProgress(): RequestResult<FastingDay> {
        val result = kotlin.runCatching {
            val days = localStore.database.fastingDao().updateFastingDay()
            val profile = localStore.fetchRecords()
            if (days == null) throw NoFastingDaysFoundException
            mapper.asFastingDay(days, profile)
        }
        val error = result.exceptionOrNull()
        return if (error == null) RequestResult.Success(result.getOrThrow()) else RequestResult.Failure(error)
    }
}
