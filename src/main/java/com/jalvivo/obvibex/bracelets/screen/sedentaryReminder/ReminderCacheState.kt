/*
 * Snapshot of reminder settings: on/off flag plus start time, end time and interval.
 */
package com.jalvivo.obvibex.bracelets.screen.sedentaryReminder

internal data class ReminderCacheState(
    val isEnabled: Boolean,
    val startTime: Int,
    val endTime: Int,
    val interval: Int,
)
