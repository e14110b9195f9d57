package com.jalvivo.obvibex.reduxcore.reminders.cycle

/**
 * The two kinds of cycle reminders: the cycle start and the cycle phases.
 */
enum class CycleRemindersType {
    CYCLE_START,
    CYCLE_PHASES,
}
