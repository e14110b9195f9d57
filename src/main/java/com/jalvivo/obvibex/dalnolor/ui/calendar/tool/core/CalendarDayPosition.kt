package com.jalvivo.obvibex.dalnolor.ui.calendar.tool.core

/**
 * Where a day cell stands relative to the month it is shown in: a trailing day of the previous
 * month, a day of the month itself, or a leading day of the next month. The day renderers of
 * app/calendar3 draw only MonthDate cells.
 */
enum class CalendarDayPosition {
    InDate,
    MonthDate,
    OutDate,
}
