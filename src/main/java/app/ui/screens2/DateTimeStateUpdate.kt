package app.ui.screens2

import java.time.LocalDateTime

/**
 * Moves the state to [dateTime] (written from its caller, the steps panel, which moves its end up
 * to its start): the time wheels take its hour and minute, the date wheels scroll to its day.
 */
suspend fun DateTimeState.update(dateTime: LocalDateTime) {
    setTime(timeDerived.value.copy(hour = dateTime.hour, minute = dateTime.minute))
    dateDerived.value.scrollToDate(dateTime.toLocalDate())
}
