package com.jalvivo.obvibex.domainbracelets.model

/**
 * How good a night's sleep score is, from no recorded sleep to excellent (the ranges are in
 * SleepScoreCalculator.toSleepScoreType, the order in SleepScoreRankMapper).
 */
enum class SleepScoreType {
    NO_SLEEP,
    POOR,
    FAIR,
    GOOD,
    EXCELLENT,
}
