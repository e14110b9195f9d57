/*
 * Reads and writes progress data for ProgressDataSource across three stores: dates kept in
 * TelneToPreferences, measurement rows in the local database, and a stored scale message record in
 * messageDataStore. Each method runs its work inside safeCall and returns an OperationResult.
 * Preference reads and writes go through store operation objects run on Dispatchers.IO, while
 * database and message-store calls run in the caller's context. What each method touches is set by
 * its body, not its name.
 */
package app.telneto.repository

import com.jalvivo.obvibex.datapremiumpack.repository.store.ScaleMeasurementMessageDataStore as MeasurementMessageStore
import app.data.source.ProgressDataSource
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.PremiumPackMapper
import measurement2.Measurement
import app.sync.requests.SaveLastScaleMessageDataRequest
import usecase.Result as OperationResult
import usecase.Result.Companion.safeCall
import telneto.store.GetLastCompletedWorkoutDate
import telneto.store.GetLastRequiredMeasurementDate
import telneto.store.GetEvtaVikDate
import telneto.store.GetUpgradeToTelneToDate
import telneto.store.LocalStore as TelneToLocalStore
import telneto.store.TelneToLocalStoreClear
import telneto.store.Preferences as TelneToPreferences
import telneto.store.TelneToPreferencesClear
import telneto.store.SaveCompletedWorkoutDate
import telneto.store.SaveEvtaVikDate
import telneto.store.SaveUpdateYourMeasurementsDate
import telneto.store.SaveUpgradeToTelneToDate

class TelneToRepository(
    private val localStore: TelneToLocalStore,
    private val telneToPreferences: TelneToPreferences,
    private val mapper: PremiumPackMapper,
    private val messageDataStore: MeasurementMessageStore,
) : ProgressDataSource {

    /**
     * Clears all three stores in sequence; if an earlier clear throws, the later ones never run.
     */
    override suspend fun loadUserSettings(): OperationResult<Unit> = safeCall {
        withContext(Dispatchers.IO, TelneToPreferencesClear(telneToPreferences))
        withContext(Dispatchers.IO, TelneToLocalStoreClear(localStore))
        messageDataStore.clear()
    }

    /**
     * Reads the stored upgrade date; the result is null when nothing is saved.
     */
    override suspend fun loadProfile(): OperationResult<LocalDate?> = safeCall {
        withContext(Dispatchers.IO, GetUpgradeToTelneToDate(telneToPreferences))
    }

    override suspend fun loadSubscription(): OperationResult<Measurement?> = safeCall {
        // Maps only the latest row; an empty table yields a successful result holding null.
        localStore.database.measurementDao().getLastMeasurement()?.run {
            Measurement(weight, chest, hips, waist, insertedDate)
        }
    }

    /**
     * Overwrites the stored message record's measure time and send day with the request's values.
     */
    override suspend fun updateSettings(request: SaveLastScaleMessageDataRequest): OperationResult<Unit> = safeCall {
        messageDataStore.updateDateTime(request.measureTime, request.sendDay)
    }

    /**
     * Despite the name, this saves the given date as the EvtaVik date rather than loading
     * anything.
     */
    override suspend fun getWaterForDate(date: LocalDate): OperationResult<Unit> = safeCall {
        withContext(Dispatchers.IO, SaveEvtaVikDate(telneToPreferences, date))
    }

    /**
     * Keeps at most one row per date for the latest entry: a measurement dated the same day as the
     * last stored row replaces that row's values, and any other date adds a new row.
     */
    override suspend fun submitRating(measurement: Measurement): OperationResult<Unit> = safeCall {
        val entity = localStore.database.measurementDao().getLastMeasurement()
        when {
            entity == null -> localStore.database.measurementDao().insertMeasurement(mapper.toEntity(measurement))
            // copy keeps the existing row's remaining fields, such as its key, so the DAO updates
            // that row instead of adding one.
            entity.insertedDate == measurement.date -> localStore.database.measurementDao().updateMeasurement(
                entity.copy(
                    weight = measurement.weight,
                    chest = measurement.chest,
                    hips = measurement.hips,
                    waist = measurement.waist,
                    insertedDate = measurement.date,
                )
            )
            else -> localStore.database.measurementDao().insertMeasurement(mapper.toEntity(measurement))
        }
    }

    override suspend fun getStepsForDate(date: LocalDate): OperationResult<Unit> = safeCall {
        withContext(Dispatchers.IO, SaveCompletedWorkoutDate(telneToPreferences, date))
    }

    override suspend fun getGoals(): OperationResult<LocalDate?> = safeCall {
        withContext(Dispatchers.IO, GetLastRequiredMeasurementDate(telneToPreferences))
    }

    /**
     * The block yields a Boolean, so the result type is inferred rather than declared.
     */
    override suspend fun scheduleReminder(dateTime: LocalDateTime, date: LocalDate) = safeCall {
        // True when nothing is stored yet or the stored day and time are both earlier than the given ones
        with(messageDataStore.read()) {
            this == null || (sentDay.isBefore(date) && measureTime.isBefore(dateTime))
        }
    }

    override suspend fun getNutritionForDate(date: LocalDate): OperationResult<Unit> = safeCall {
        withContext(Dispatchers.IO, SaveUpgradeToTelneToDate(telneToPreferences, date))
    }

    /**
     * Returns every stored measurement, not only the latest; an empty table gives an empty list.
     */
    override suspend fun clearCache(): OperationResult<List<Measurement>> = safeCall {
        localStore.database.measurementDao().getAllMeasurements().map {
            Measurement(it.weight, it.chest, it.hips, it.waist, it.insertedDate)
        }
    }

    override suspend fun getPlanUpdates(): OperationResult<LocalDate?> = safeCall {
        withContext(Dispatchers.IO, GetEvtaVikDate(telneToPreferences))
    }

    override suspend fun getWorkoutsForDate(date: LocalDate): OperationResult<Unit> = safeCall {
        withContext(Dispatchers.IO, SaveUpdateYourMeasurementsDate(telneToPreferences, date))
    }

    override suspend fun syncAll(): OperationResult<LocalDate?> = safeCall {
        withContext(Dispatchers.IO, GetLastCompletedWorkoutDate(telneToPreferences))
    }

}
