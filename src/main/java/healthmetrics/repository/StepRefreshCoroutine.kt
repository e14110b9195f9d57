/*
 * Gathers step records for a window from three concurrent async jobs in the given scope: Health
 * Connect steps, tracker steps from the sources config, and autonomous tracker steps built from
 * the stored entities. The two tracker jobs are awaited together and their lists joined in launch
 * order. invoke returns the Health Connect list paired with that combined list.
 */
package healthmetrics.repository

import app.health.entities.StepsDataPointEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import health.steps.StepsDataPoint
import health.sync.model.StepDataSourcesConfig
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class StepRefreshCoroutine(
    private val scope: CoroutineScope,
    private val repository: StepsSyncRepository,
    private val config: StepDataSourcesConfig,
    private val startTime: OffsetDateTime,
    private val endTime: OffsetDateTime,
    private val sources: List<StepsDataPointEntity>,
) {
    suspend operator fun invoke(): Pair<List<StepsDataPoint>, List<StepsDataPoint>> {
        val hc = scope.async {
            repository.fetchHealthConnectSteps(
                config,
                startTime,
                endTime,
            )
        }
        val other = listOf(
            scope.async {
                // Tracker steps are only taken from the hour of the latest BLE device record on
                val actualStartTime = sources
                    .filter {
                        // Only BLE records with a positive step count qualify. The start of the
                        // one that ends latest is truncated to the hour, so 09:47 gives 09:00 and
                        // tracker steps from 09:00 on are kept.
                        it.source == HealthDataPointSource.BLE_DEVICE && it.stepsCount > 0
                    }
                    .filter { it.stepsCount > 0 }
                    .maxByOrNull { it.endTime }?.startTime?.truncatedTo(ChronoUnit.HOURS)
                    ?: startTime

                config.fitnessTrackerConfig.steps
                    .filter { it.startTime >= actualStartTime }
            },
            scope.async {
                repository.fetchAutonomousTrackerSteps(
                    sources,
                    config,
                    startTime,
                    endTime,
                )
            },
        )

        // awaitAll throws if either tracker job fails. flatten places the autonomous steps after
        // the config tracker steps.
        val fromFitnessTrackers = other
            .awaitAll()
            .flatten()
        val fromHealthConnect = hc.await()

        return fromHealthConnect to fromFitnessTrackers
    }
}
