/*
 * Wraps one HealthDataPointSource for use as a use case parameter.
 */
package app.di.factory8

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource

data class ClearAllHrvDataBySourceRequest(
    val source: HealthDataPointSource
)
