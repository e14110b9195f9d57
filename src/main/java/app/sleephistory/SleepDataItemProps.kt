/*
 * Holds one sleep entry's id, display-ready time range and duration text, and its data source.
 */
package app.sleephistory

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource

data class SleepDataItemProps(
    val id: String,
    val formattedTimeRange: String,
    val formattedDuration: String,
    val source: HealthDataPointSource,
)
