/*
 * Holds one heart-rate record that runs from startTime to endTime. Its samples are
 * beats-per-minute values, each with its own timestamp. It also carries the data source and a
 * Health Connect id and source info, either of which may be null.
 */
package heartrate.model

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import health.sync.model.HealthConnectSourceInfo
import java.time.OffsetDateTime

data class HeartRateSamplesSet(
    val recordId: String,
    val startTime: OffsetDateTime,
    val endTime: OffsetDateTime,
    val samples: List<Sample>,
    val healthConnectId: String?,
    val source: HealthDataPointSource,
    val healthConnectSourceInfo: HealthConnectSourceInfo?
) {
    data class Sample(
        val beatsPerMinute: Int,
        val time: OffsetDateTime
    )
}
