/*
 * Holds what the sedentary-reminder screen shows (switch flag, start and end pickers, interval in
 * minutes) and the action flows it calls on back, data update and switch change.
 */
package com.jalvivo.obvibex.bracelets.screen.sedentaryReminder

import actions.ActionFlow
import app.timepicker.TimePickerProps

data class BandSedentaryReminderViewState(
    val headerTest: String,
    val isEnabled: Boolean,
    val startTimeProps: TimePickerProps,
    val endTimeProps: TimePickerProps,
    val intervalMinutes: Int,
    val backClicked: ActionFlow<suspend (Boolean) -> Unit>,
    val dataUpdated: ActionFlow<suspend (Boolean, Int, Int, Int) -> Unit>,
    val onSwitcherChanged: ActionFlow<suspend (Boolean) -> Unit>,
)
