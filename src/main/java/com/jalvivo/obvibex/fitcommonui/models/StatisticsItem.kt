/*
 * Declares thirteen constants with no fields or methods, so their ordinals follow declaration
 * order.
 */
package com.jalvivo.obvibex.fitcommonui.models

enum class StatisticsItem {
    LOCKED_HEADER, UNLOCKED_HEADER, STEPS, HEART_RATE, SLEEP, WORKOUT, CALORIES, WEIGHT,
    BAND_LOCKED, BAND_LOCKED_WITH_GOOGLE_FIT, GOOGLE_FIT_LOCKED,
    COMPACT_BLOCKS, HEALTH_CONNECT
}
