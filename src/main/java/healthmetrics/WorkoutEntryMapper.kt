/*
 * Converts a workout into a HealthConnectAction.TrackWorkoutHistoryEntry. The workout is given as
 * an exercise type, a title, epoch-millisecond start and end times, and a zone offset.
 * SaveStepsCallback is only an alias for Function5, so the mapper fits any five-argument function
 * slot that returns HealthAction.
 */
package healthmetrics

import app.health.model.SessionDataPoint
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import kotlin.jvm.functions.Function5 as SaveStepsCallback
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset

internal class WorkoutEntryMapper :
    SaveStepsCallback<Int, String, Long, Long, ZoneOffset, HealthAction> {
    override fun invoke(
        exerciseType: Int,
        workoutTitle: String,
        startTime: Long,
        endTime: Long,
        zoneOffset: ZoneOffset
    ): HealthAction {
        // The id joins the prefix, type, title and both times with no separators. For example,
        // type 8, title "Run", start 1000 and end 2000 give "wl_hc_8Run10002000".
        val id = "wl_hc_${exerciseType}$workoutTitle$startTime$endTime"

        // Both times are read as epoch milliseconds at the given offset. healthConnectId and
        // device stay null, and the source is always MOBILE_DEVICE.
        val action = HealthConnectAction.TrackWorkoutHistoryEntry(
            SessionDataPoint(
                exerciseType = exerciseType,
                healthConnectId = null,
                title = workoutTitle,
                startTime = OffsetDateTime.ofInstant(
                    Instant.ofEpochMilli(startTime),
                    zoneOffset
                ),
                endTime = OffsetDateTime.ofInstant(
                    Instant.ofEpochMilli(endTime),
                    zoneOffset
                ),
                source = HealthDataPointSource.MOBILE_DEVICE,
                device = null,
                recordId = id
            )
        )

        return action
    }
}
