package com.jalvivo.obvibex.bracelets.screen.dailyRecap.sleep

/**
 * How the daily recap rates last night's sleep: a normal night, or one that calls for a warning
 * (too little or too much sleep).
 */
enum class GardeLiaSleepSummaryType {
    NORMAL,
    WARNING,
}
