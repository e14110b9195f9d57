/*
 * Suspending callback that turns a chosen date-time, integer HRV value and data source into one
 * mock HRV entry and dispatches it as a debug save action.
 */
package app.healthmetrics

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.LocalDateTime
import java.time.OffsetDateTime
import heartrate.model.HeartRateVariabilityEntry
import healthmetrics.HealthDebugAction

class HrvMapToViewStateLambda2(val mapper: HrvViewStateMapper) : suspend (LocalDateTime, Int, HealthDataPointSource) -> Unit {
    override suspend operator fun invoke(date: LocalDateTime, hrv: Int, source: HealthDataPointSource) {
        // The local date-time is fixed to the time provider's zone offset, and the resulting
        // offset timestamp also forms part of the entry key.
        val offset = OffsetDateTime.of(date, mapper.timeProvider.zoneOffset)

        // Mock entries are keyed by their time and source
        val mockData = HeartRateVariabilityEntry(
            "wl_hc_${offset}_${source.name}",
            hrv.toDouble(),
            null,
            offset,
            source,
            null
        )

        // The save action takes a list, here always holding exactly one entry.
        mapper.actionDispatcher.dispatch(HealthDebugAction.SaveMockData(data = listOf(mockData)))
    }
}
