package app.health.model

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

/**
 * One bone mass reading, in the form of the other metric history entries (allevel): the scale
 * presenter builds it from a measurement, sessionId holding the source's name.
 */
data class BoneMassEntry(
    val recordId: String,
    val healthConnectId: String?,
    val sessionId: String?,
    val source: HealthDataPointSource,
    val loggedAt: OffsetDateTime,
    val boneMassKg: Float,
    val boneMassLevel: Int?,
)
