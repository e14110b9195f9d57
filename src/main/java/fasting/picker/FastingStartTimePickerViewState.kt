/*
 * Holds everything a start-time picker needs: the initial date-time, its lower and upper bounds,
 * display formatting, the fasting flag and two action callbacks.
 */
package fasting.picker

import actions.ActionFlow
import java.time.LocalDateTime

data class FastingStartTimePickerViewState(
    val currentDateTime: LocalDateTime,
    val minStartDateTime: LocalDateTime,
    val minStartDateTimeAllowed: LocalDateTime,
    val maxStartDateTime: LocalDateTime,
    val is24HourFormat: Boolean,
    val dateFormat: String,
    val isFastingPhase: Boolean,
    val onStartDateTimeSelected: ActionFlow<suspend (LocalDateTime) -> Unit>,
    val onDismiss: ActionFlow<suspend () -> Unit>,
)
