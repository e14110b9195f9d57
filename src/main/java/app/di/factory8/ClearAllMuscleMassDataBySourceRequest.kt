/*
 * Holds the source that ClearMuscleMassDataBySourceAdapter hands to
 * MuscleMassRepository.deleteHistory.
 */
package app.di.factory8

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource

data class ClearAllMuscleMassDataBySourceRequest(
    val source: HealthDataPointSource,
)
