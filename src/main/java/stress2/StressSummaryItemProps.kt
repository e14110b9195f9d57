/*
 * Groups a stress zone with two display strings and a minute difference, compared by value.
 */
package stress2

import com.jalvivo.obvibex.healthdomain.model.stress.StressLevelZone

internal data class StressSummaryItemProps(
    val type: StressLevelZone,
    val todayText: String,
    val diffText: String,
    val diffMinutes: Int,
)
