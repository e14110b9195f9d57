/*
 * Converts a burnt-calories reading into a HealthConnectAction.TrackBurnedCaloriesEntry. The
 * reading is an exercise type, epoch-millisecond start and end times, a zone offset and a calorie
 * amount. The mapper can be passed wherever a five-argument function returning HealthAction is
 * expected, because SaveStepsCallback is only an import alias for Function5.
 */
package healthmetrics

import app.health.model.BurntCaloriesHistoryEntry
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import kotlin.jvm.functions.Function5 as SaveStepsCallback
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import math.MathRounder

internal class BurnedCaloriesEntryMapper :
    SaveStepsCallback<Int, Long, Long, ZoneOffset, Double, HealthAction> {
    override fun invoke(
        exerciseType: Int,
        startTime: Long,
        endTime: Long,
        zoneOffset: ZoneOffset,
        calories: Double
    ): HealthAction {
        // The record id joins the prefix and the four inputs with no separators. For example, type
        // 5, calories 120.5, start 1000 and end 2000 give "wl_hc_5120.510002000".
        val id = "wl_hc_${exerciseType}$calories$startTime$endTime"

        // Both timestamps are read as epoch milliseconds and expressed at the given offset.
        // Calories go through MathRounder.roundToInt, healthConnectId stays null and the source is
        // always MOBILE_DEVICE.
        val action = HealthConnectAction.TrackBurnedCaloriesEntry(
            BurntCaloriesHistoryEntry(
                healthConnectId = null,
                startedAt = OffsetDateTime.ofInstant(
                    Instant.ofEpochMilli(startTime),
                    zoneOffset
                ),
                finishedAt = OffsetDateTime.ofInstant(
                    Instant.ofEpochMilli(endTime),
                    zoneOffset
                ),
                source = HealthDataPointSource.MOBILE_DEVICE,
                calories = MathRounder.roundToInt(calories),
                recordId = id,
                healthConnectSourceInfo = null
            )
        )

        return action
    }
}
