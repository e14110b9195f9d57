package app.ui.toggle

import androidx.compose.runtime.MutableState
import app.reminders.settings.ReminderDaySettingsProps
import app.timepicker.TimePickerProps

suspend private fun UpdateReminderSettingsCoroutine(
    settings: ReminderDaySettingsProps,
    settingsHolder: MutableState<ReminderDaySettingsProps>
) {
    // Passes the holder's current value rather than `settings`, so recent edits reach the
    // callback. A null onUpdate does nothing.
    settings.onUpdate?.let {
        it.action(settingsHolder.value)
    }
}

// Stores the newly picked time in the settings state, then notifies the caller.
private fun UpdateReminderTime(
    time: TimePickerProps,
    settingsHolder: MutableState<ReminderDaySettingsProps>,
    onUpdate: () -> Unit
) {
    settingsHolder.value = settingsHolder.value.copy(selectedTime = time)
    onUpdate()
}
