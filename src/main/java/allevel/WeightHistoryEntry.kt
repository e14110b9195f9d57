/*
 * Holds one logged weight reading as an immutable value, pairing its kilogram weight and timestamp
 * with source, status and optional Health Connect identifiers.
 */
package allevel

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthdomain.model.weight.SolriLorStatus
import health.sync.model.HealthConnectSourceInfo
import java.time.OffsetDateTime

/**
 * Data class equality compares all eight properties, so entries differ if any one differs.
 */
public data class WeightHistoryEntry(
    public val recordId: String,
    public val sessionId: String?,
    public val healthConnectId: String?,
    public val weightKg: Float,
    public val loggedAt: OffsetDateTime,
    public val source: HealthDataPointSource,
    public val solriLorStatus: SolriLorStatus,
    public val healthConnectSourceInfo: HealthConnectSourceInfo?,
)
