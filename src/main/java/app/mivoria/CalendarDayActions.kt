package app.mivoria

import actions.ActionFlow
import java.time.LocalDate

/** The calendar's day callbacks: a tap and a long press on a day, and a tap on today's cycle. */
data class CalendarDayActions(
    val onDayClick: ActionFlow<suspend (LocalDate) -> Unit>,
    val onDayLongClick: ActionFlow<suspend (LocalDate) -> Unit>,
    val onTodayCycleClick: ActionFlow<suspend () -> Unit>,
)
