/*
 * Builds heart-rate and sleep states for a day, and a consent flag, from use-case results. Consent
 * and assigned-hardware results are kept in fields and cleared whenever the date in
 * cachedLocalDate changes. Heart rate keys that date to the previous day while sleep keys it to
 * the given day, so calling both for one date clears the caches twice. Both day methods return
 * Unavailable unless consent loaded and was granted, the aggregate call succeeded and it has an
 * entry for the day.
 */
package app.dailyactivity.collector

import activity.data.ActivityState
import activity.data.HeartRateDetails
import activity.data.SleepDetails
import app.bracelets.GetDailyHealthDataUseCase
import app.consents.usecase.GetConsentInfoRequest
import app.consents.usecase.GetConsentInfoUseCase
import app.di.factory.HardwareRequestHandler
import app.di.factory8.GetAggregatedHeartRateHistoryRequest
import app.di.factory8.GetDailyAggregatesUseCase
import usecase.Result
import app.sleep.DailySleepProvider
import app.qualetro.GetAggregatedSleepSessionRequest
import app.qualetro.GetAggregatedSleepSessionUseCase
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import consent2.ConsentInfo
import device.data.AssignedDevice
import java.time.LocalDate
import kotlin.math.roundToInt

internal class HealthDataCollector(
    getDailyHealthDataUseCase: GetDailyHealthDataUseCase,
    private val getConsentInfoUseCase: GetConsentInfoUseCase,
    private val getAssignedHardwareUseCase: HardwareRequestHandler,
    private val getAggregatedHeartRateHistoryUseCase: GetDailyAggregatesUseCase,
    private val getAggregatedSleepSessionHistoryUseCase: GetAggregatedSleepSessionUseCase,
    private val dailySleepProvider: DailySleepProvider,
) {
    /**
     * Stores the last consent result, success or failure, until the tracked date changes; null
     * means it has not been fetched yet.
     */
    private var consentCache: Result<ConsentInfo>? = null
    private var deviceCache: Result<List<AssignedDevice>>? = null
    /**
     * The day the caches belong to; for a date D, heart rate sets D minus one and sleep sets D.
     */
    private var cachedLocalDate: LocalDate? = null

    /**
     * Fetches the hardware once and returns the stored result on later calls, including a stored
     * failure.
     */
    private suspend fun getAssignedHardware(): Result<List<AssignedDevice>> {
        return deviceCache ?: getAssignedHardwareUseCase.execute()
            .also { deviceCache = it }
    }

    /**
     * Same lazy caching as the hardware lookup, for the band-data consent.
     */
    private suspend fun getConsentInfo(): Result<ConsentInfo> {
        return consentCache ?: getConsentInfoUseCase.execute(
            GetConsentInfoRequest(consentType = ConsentType.BAND_DATA_TO_STREAM_CHAT)
        ).also { consentCache = it }
    }

    /**
     * Retrieves average, minimum and maximum heart rate of the day before [localDate].
     */
    public suspend fun getHeartRateInfo(localDate: LocalDate): ActivityState<HeartRateDetails> {
        val previousLocalDate = localDate.minusDays(1L)
        // A new day means consent and hardware may have changed, so both caches are dropped before
        // use.
        if (cachedLocalDate != previousLocalDate) {
            consentCache = null
            deviceCache = null
            cachedLocalDate = previousLocalDate
        }
        val consentInfoResult = getConsentInfo()
        val aggregatedHeartRateResult = getAggregatedHeartRateHistoryUseCase.execute(
            GetAggregatedHeartRateHistoryRequest(
                startDate = previousLocalDate,
                endDate = previousLocalDate,
            )
        )
        return if (
            consentInfoResult is Result.Success && consentInfoResult.value.consented &&
            aggregatedHeartRateResult is Result.Success
        ) {
            val aggregatedHeartRate =
                aggregatedHeartRateResult.value[previousLocalDate] ?: return ActivityState.Unavailable.UNAVAILABLE
            // Flattens the samples of every entry for the day into one list of beats-per-minute
            // values.
            val hrSamples = aggregatedHeartRate.entries.flatMap { it.samples }
                .map { sample -> sample.beatsPerMinute }
            val min = hrSamples.min()
            val max = hrSamples.max()
            // roundToInt rounds ties upward, so samples 60 and 61 average 60.5 and give 61.
            val average = hrSamples.average()
                .roundToInt()
            ActivityState.Available.Completed(
                details = HeartRateDetails(
                    average = average,
                    min = min,
                    max = max,
                )
            )
        } else {
            ActivityState.Unavailable.UNAVAILABLE
        }
    }

    /**
     * Retrieves sleep duration in hours and minutes.
     */
    public suspend fun getSleepInfo(localDate: LocalDate): ActivityState<SleepDetails> {
        if (cachedLocalDate != localDate) {
            consentCache = null
            deviceCache = null
            cachedLocalDate = localDate
        }
        val consentInfoResult = getConsentInfo()
        // The request covers the previous day through the given day, but only the given day's
        // entry is read below.
        val aggregatedSleepResult = getAggregatedSleepSessionHistoryUseCase.execute(
            GetAggregatedSleepSessionRequest(
                startDate = localDate.minusDays(1L),
                endDate = localDate
            )
        )
        cachedLocalDate = localDate
        return if (
            consentInfoResult is Result.Success && consentInfoResult.value.consented &&
            aggregatedSleepResult is Result.Success
        ) {
            val aggregatedSleep =
                aggregatedSleepResult.value[localDate] ?: return ActivityState.Unavailable.UNAVAILABLE
            val totalMinutes = dailySleepProvider.totalMinutes(samples = aggregatedSleep.dataPoints)
            // Zero or negative totals count as no sleep data; otherwise 450 minutes becomes 7
            // hours and 30 minutes.
            if (totalMinutes <= 0) {
                ActivityState.Unavailable.UNAVAILABLE
            } else {
                ActivityState.Available.Completed(
                    details = SleepDetails(
                        hours = totalMinutes / 60,
                        min = totalMinutes % 60,
                    )
                )
            }
        } else {
            ActivityState.Unavailable.UNAVAILABLE
        }
    }


    /**
     * Checks if the user has granted consent to share band data;
     * returns null when no hardware is assigned or it could not be loaded.
     */
    public suspend fun isConsentGiven(): Boolean? {
        // Reads the caches without checking the date, so results cached by the last day call are
        // reused here.
        val hardwareResult = getAssignedHardware()
        if (hardwareResult !is Result.Success) return null
        if (hardwareResult.value.isEmpty()) return null
        val result = getConsentInfo()
        // Once hardware is present, a failed consent lookup gives false rather than null.
        return result is Result.Success && result.value.consented
    }
}
