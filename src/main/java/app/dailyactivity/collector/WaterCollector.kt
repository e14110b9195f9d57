/*
 * Builds water progress for the previous day from the loaded water state. It calls the injected
 * use case only when the history map has no entry for that date. WaterDetails gets both metric and
 * imperial figures and a flag for an imperial system, and its actualVolume and targetVolume decide
 * completion.
 */
package app.dailyactivity.collector

import activity.data.ActivityState
import activity.data.WaterDetails
import app.domain.model.TimeProvider
import app.mapper.GetWaterDrunkByDateUseCase
import app.water.BriroRaState
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import usecase.Result

internal class WaterCollector(
    private val timeProvider: TimeProvider,
    private val loadWaterDrunkForDateUseCase: GetWaterDrunkByDateUseCase,
) {
    suspend fun getWaterInfo(
        measurementSystem: MeasurementSystem,
        waterData: BriroRaState.Loaded,
    ): ActivityState<WaterDetails> {
        // The day comes from timeProvider, not from a parameter, so it is always the day before
        // the provider's current date.
        val date = timeProvider.getLocalDate().minusDays(1)
        val waterDrunk = waterData.waterDrunkHistory[date] ?: when (val result = loadWaterDrunkForDateUseCase.execute(date)) {
            is Result.Success -> result.value
            else -> null
        }
        // A missing entry plus a failed load gives zero in both units, which is NotCompleted
        // whenever the target is above zero.
        val actualWaterMl = waterDrunk?.ml ?: 0
        val actualWaterOz = waterDrunk?.oz ?: 0
        val recommendedWaterMl = waterData.recommendedDailyVolume.ml
        val recommendedWaterOz = waterData.recommendedDailyVolume.oz

        val details = WaterDetails(
            actualVolumeMl = actualWaterMl,
            actualVolumeOz = actualWaterOz,
            targetVolumeMl = recommendedWaterMl,
            targetVolumeOz = recommendedWaterOz,
            isImperial = measurementSystem == MeasurementSystem.IMPERIAL,
        )

        return if (details.actualVolume >= details.targetVolume) {
            ActivityState.Available.Completed(details)
        } else {
            ActivityState.Available.NotCompleted(details)
        }
    }
}
