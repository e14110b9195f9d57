/*
 * Four source values for band statistics: steps, heart rate, sleep, statistics.
 */
package com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations

enum class BandInfoOpenStatisticsSource {
    STEPS,
    HEART_RATE,
    SLEEP,
    STATISTICS
}
