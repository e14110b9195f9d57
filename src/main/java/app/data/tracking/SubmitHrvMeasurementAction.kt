/*
 * Turns a local date-time and an HRV value into one HrvDataPoint and dispatches it as a
 * single-element SaveHrvData list.
 */
package app.data.tracking

import analytics.bracelet.SaveHrvData
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import healthpoints.HrvDataPoint
import java.time.LocalDateTime
import java.time.OffsetDateTime

class SubmitHrvMeasurementAction(
    private val mapper: BandDebugHrvViewStateMapper,
) {

    suspend operator fun invoke(
        date: LocalDateTime,
        hrvValue: Int,
        source: HealthDataPointSource,
    ) {

        val zoneOffset = mapper.timeProvider.getZoneOffset()
        // OffsetDateTime.of keeps the wall time and only attaches the offset: 08:30 with +02:00
        // becomes 08:30+02:00, not a shifted time.
        val timeOffset = OffsetDateTime.of(date, zoneOffset)

        val pointToAdd = HrvDataPoint(hrvValue = hrvValue, startTime = timeOffset)
        mapper.actionDispatcher.dispatch(SaveHrvData(listOf(pointToAdd)))
    }
}
