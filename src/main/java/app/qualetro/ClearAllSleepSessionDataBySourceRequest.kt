/*
 * Single-field parameter naming the HealthDataPointSource whose sleep session data gets cleared.
 */
package app.qualetro

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource

@JvmInline
value class ClearAllSleepSessionDataBySourceRequest(
    val source: HealthDataPointSource
)
