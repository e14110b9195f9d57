/*
 * One weight entry's id, display strings and source, handed to click handlers.
 */
package renrelor.ui

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource

data class WeightItemProps(
    val id: String,
    val formattedWeight: String,
    val formattedDate: String,
    val source: HealthDataPointSource,
)
