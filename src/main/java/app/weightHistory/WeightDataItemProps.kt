/*
 * One weight entry for display: day and weight as text, icon resource, source.
 */
package app.weightHistory

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource

data class WeightDataItemProps(
    val id: String,
    val day: String,
    val weight: String,
    val iconRes: Int,
    val source: HealthDataPointSource,
)
