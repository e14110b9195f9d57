package com.jalvivo.obvibex.moretab.screens.statistics.compactBlocks

/**
 * The small blocks of the statistics screen, in the order the screen's rows draw them (two a row).
 */
enum class CompactBlockType {
    STEPS, HEART_RATE, STRESS_LEVEL, TIME_ASLEEP, SLEEP_SCORE
}
