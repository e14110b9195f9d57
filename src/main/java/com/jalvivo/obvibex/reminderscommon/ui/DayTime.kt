/*
 * Maps AM and PM to the string resource ids used for reminder times.
 */
package com.jalvivo.obvibex.reminderscommon.ui

import com.jalvivo.workoutme.R

enum class DayTime(val value: Int) {
    AM(R.string.workout_schedule_reminder_time_am),
    PM(R.string.workout_schedule_reminder_time_pm)
}
