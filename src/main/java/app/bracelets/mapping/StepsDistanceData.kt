/*
 * Result of DistanceFormatter: the formatted distance text, or "--", paired with its unit.
 */
package app.bracelets.mapping

import com.jalvivo.obvibex.common.bracelets.DistanceUnit

data class StepsDistanceData(
    val distanceValue: String,
    val distanceUnit: DistanceUnit
)
