/*
 * Parameter for ClearBodyFatDataBySourceAdapter, which passes its source to deleteBodyFatBySource.
 */
package app.di.factory8

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource

data class ClearAllBodyFatDataBySourceRequest(
    val source: HealthDataPointSource,
)
