/*
 * Holds one logged body weight reading with its sync state, origin and optional Health Connect
 * link, as a plain immutable value.
 */
package app.health.entities

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthdomain.model.weight.SolriLorStatus
import java.time.OffsetDateTime

data class WeightHistoryEntryEntity(
        val recordId: String,
        val sessionId: String?,
        val weightKg: Float,
        val loggedAt: OffsetDateTime,
        val isSynced: Boolean,
        val source: HealthDataPointSource,
        val healthConnectId: String?,
        val solriLorStatus: SolriLorStatus
)
