/*
 * Two checks over BraceletsState that look at the day of the latest daily recap.
 * checkSleepConditions returns true unless user properties are loaded and that day has heart-rate
 * data with a range other than (0, 0). isNextDayDataMissing reports whether the following day
 * lacks complete sleep times.
 */
package app.bracelets.mapping2

import app.band.state.BraceletsState
import app.band.state.RecapAvailabilityState
import app.bracelet.model.HeartRateData
import profilesync.LoadState

object BraceletsConditions {

    fun checkSleepConditions(
        braceletsState: BraceletsState,
        userPropertiesState: LoadState,
    ): Boolean {
        if (userPropertiesState !is LoadState.Loaded) return true
        val dailyRecapState = braceletsState.dailyRecapState
        return if (dailyRecapState is RecapAvailabilityState.Available) {
            val lastRecapDay = dailyRecapState.lastDayWithRecap
            val lastDayHeartRateData: HeartRateData? = lastRecapDay?.let { day ->
                braceletsState.healthData.dailyHeartRate[day]
            }
            // Example: a range of (0, 0) gives true and (55, 120) gives false; no entry for that
            // day also gives true.
            lastDayHeartRateData?.let { heartRateData ->
                heartRateData.range == 0 to 0
            } ?: true
        } else true
    }

    @Suppress("KDocMissingDocumentation")
    fun isNextDayDataMissing(braceletsState: BraceletsState): Boolean {
        val dailyRecapState = braceletsState.dailyRecapState
        // The || short-circuits, so lastDayWithRecap is read only when the state is Available.
        return dailyRecapState !is RecapAvailabilityState.Available ||
            braceletsState.healthData.dailySleep[dailyRecapState.lastDayWithRecap.plusDays(1)].let { sleepInfo ->
                sleepInfo == null || sleepInfo.aSleepTime == null || sleepInfo.wakeUpTime == null
            }
    }
}
