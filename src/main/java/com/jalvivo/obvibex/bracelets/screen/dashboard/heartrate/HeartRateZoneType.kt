/*
 * Six heart-rate zones, each paired with an index from 0 to 5.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate

enum class HeartRateZoneType(val number: Int) {
    RESTING(0), RECOVERY(1), FAT_BURNING(2), CARDIO(3), INTENSE(4), PEAK(5)
}
