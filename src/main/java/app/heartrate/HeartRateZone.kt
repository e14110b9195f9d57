/*
 * Holds display text for one heart rate zone alongside its zone type.
 */
package app.heartrate

import com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate.HeartRateZoneType

data class HeartRateZone(
    val type: HeartRateZoneType,
    val title: String,
    val range: String,
    val zone: String,
)
