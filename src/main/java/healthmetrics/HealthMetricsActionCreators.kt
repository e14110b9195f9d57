package healthmetrics

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthdomain.model.weight.SolriLorStatus
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import allevel.WeightHistoryEntry

data object HealthMetricsActionCreators {
    internal val metricsDataSource = WorkoutEntryMapper()
    internal val metricsLoader = BurnedCaloriesEntryMapper()

    /** The mapper that turns a finished workout's record into its session entry action. */
    internal fun workoutEntryMapper(): WorkoutEntryMapper = metricsDataSource

    /** The mapper that turns a finished workout's record into its burnt-calories entry action. */
    internal fun burnedCaloriesEntryMapper(): BurnedCaloriesEntryMapper = metricsLoader

    /**
     * The id joins weight and timestamp with no separator: 72.5f at 1000 ms gives
     * "wl_hc_72.51000". Equal inputs always give the same id. The timestamp is epoch milliseconds,
     * shown at the given offset.
     */
    fun createSolriLor(
        weightKG: Float,
        timestamp: Long,
        zoneOffset: ZoneOffset,
        source: HealthDataPointSource = HealthDataPointSource.MANUAL,
        sessionID: String? = null,
    ) = TrackEntryAction.TrackWeightEntry(
        entry = WeightHistoryEntry(
            "wl_hc_$weightKG$timestamp",
            sessionID,
            null,
            weightKG,
            OffsetDateTime.ofInstant(Instant.ofEpochMilli(timestamp), zoneOffset),
            source,
            SolriLorStatus.USUAL,
            null,
        ),
    )
}
