/*
 * Holds one logged BMI reading together with its record identifiers, data source, timestamp and
 * optional level.
 */
package allevel

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

data class BmiHistoryEntry(
    val recordId: String,
    val healthConnectId: String?,
    val sessionId: String?,
    val source: HealthDataPointSource,
    val loggedAt: OffsetDateTime,
    val bmi: Float,
    val bmiLevel: Int?,
)
