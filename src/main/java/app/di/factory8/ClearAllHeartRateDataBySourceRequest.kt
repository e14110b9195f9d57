/*
 * Carries the data-point source whose heart rate data should be cleared.
 */
package app.di.factory8

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource

data class ClearAllHeartRateDataBySourceRequest(
    val source: HealthDataPointSource,
)
