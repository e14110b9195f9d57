/*
 * Turns a SleepScoreType into an ordinal rank from 0 for NO_SLEEP up to 4 for EXCELLENT, so score
 * categories can be compared as integers.
 */
package com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep

import com.jalvivo.obvibex.domainbracelets.model.SleepScoreType
import sleep.score.SleepScoreCalculator

internal class SleepScoreRankMapper(
    private val sleepScoreProvider: SleepScoreCalculator
) {
    companion object {
        /**
         * The when has no else branch, so a new SleepScoreType value will not compile until it is
         * given a rank here.
         */
        fun toRank(data: SleepScoreType): Int {
            return when (data) {
                SleepScoreType.NO_SLEEP -> 0
                SleepScoreType.POOR -> 1
                SleepScoreType.FAIR -> 2
                SleepScoreType.GOOD -> 3
                SleepScoreType.EXCELLENT -> 4
            }
        }
    }
}
