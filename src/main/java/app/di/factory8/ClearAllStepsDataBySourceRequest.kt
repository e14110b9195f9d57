/*
 * Request carrying a single HealthDataPointSource that selects steps data by origin.
 */
package app.di.factory8

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource

data class ClearAllStepsDataBySourceRequest(val source: HealthDataPointSource)
