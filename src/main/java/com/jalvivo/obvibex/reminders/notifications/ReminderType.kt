package com.jalvivo.obvibex.reminders.notifications

/**
 * The cycle reminders the reminder work shows (written from its callers, the scheduler that
 * enqueues them by name and the worker that picks each one's messages).
 */
enum class ReminderType {
    CycleStartsIn2Days,
    CycleStarts,
    PhaseStartFollicular,
    PhaseStartOvulation,
    PhaseStartLuteal,
}
