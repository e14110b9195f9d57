/*
 * Pairs a LocalDate with its CalendarDayPosition as one value with data-class equality.
 */
package app.calendar2

import com.jalvivo.obvibex.dalnolor.ui.calendar.tool.core.CalendarDayPosition
import java.time.LocalDate

internal data class CalendarDay(
    val date: LocalDate,
    val position: CalendarDayPosition,
)
