/*
 * Request carrying a single HealthDataPointSource that selects weight data by origin.
 */
package app.di.factory8

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource

data class ClearAllWeightDataBySourceRequest(val source: HealthDataPointSource)
