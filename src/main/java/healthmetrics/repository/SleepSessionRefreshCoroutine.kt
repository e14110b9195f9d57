/*
 * Fetches two sleep-session lists concurrently for a time window: the Health Connect sessions,
 * gated by the request's sleep-read flag, and the request's own tracker sessions. Both run as
 * async jobs in the given scope, and invoke awaits both and returns the Health Connect list first.
 */
package healthmetrics.repository

import app.qualetro.SyncSleepSessionHistoryRequest
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import sleep.model.SleepSessionDataPoint

internal class SleepSessionRefreshCoroutine(
    private val scope: CoroutineScope,
    private val repository: HealthMetricsRepositoryImpl,
    private val config: SyncSleepSessionHistoryRequest,
    private val startTime: OffsetDateTime,
    private val endTime: OffsetDateTime,
    private val sources: List<SleepSessionDataPoint>,
) {
    suspend operator fun invoke(): Pair<List<SleepSessionDataPoint>, List<SleepSessionDataPoint>> {
        val hc = scope.async {
            repository.readSleepSessionsFromHealthConnect(
                config.isSleepReadAllowed,
                startTime,
                endTime,
            )
        }
        val tracker = scope.async {
            // Tracker data is only taken from the start of the latest BLE device session on
            val actualStartTime = sources
                .filter { it.source == HealthDataPointSource.BLE_DEVICE }
                .maxByOrNull { it.endTime }?.startTime ?: startTime

            config.fitnessTrackerData
                .filter { it.startTime >= actualStartTime }
        }

        val fromHealthConnect = hc.await()
        val fromFitnessTrackers = tracker.await()

        return fromHealthConnect to fromFitnessTrackers
    }
}
