/*
 * Enumerates six preview statuses for workout and program states, as constants only.
 */
package com.jalvivo.obvibex.nortetix.screens.plan

enum class CalendarPlanPreviewStatus {
    WORKOUT_AVAILABLE, WORKOUT_LOCKED, WORKOUT_COMPLETED, WORKOUT_NOT_COMPLETED,
    PROGRAM_COMPLETED, PROGRAM_RESTARTED
}
