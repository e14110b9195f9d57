/*
 * Holds the data source whose BMI records should all be cleared.
 */
package app.di.factory8

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource

internal data class ClearAllBmiDataBySourceRequest(
    val source: HealthDataPointSource
)
