/*
 * Contract for drawing one calendar day cell as composable UI.
 */
package app.calendar3

import androidx.compose.runtime.Composable
import app.calendar2.CalendarDay

internal interface CalendarDayContent {

    @Composable
    fun renderDay(day: CalendarDay)
}
