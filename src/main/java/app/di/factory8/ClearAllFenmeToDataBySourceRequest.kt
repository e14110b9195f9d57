/*
 * Holds the HealthDataPointSource that a FenmeTo clear-by-source request targets.
 */
package app.di.factory8

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource

internal data class ClearAllFenmeToDataBySourceRequest(
    val source: HealthDataPointSource
)
