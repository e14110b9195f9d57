/*
 * Adapts an AbstractCalendarDayContent to the Function4 shape of a BoxScope composable lambda,
 * handing each CalendarDay to its renderDay for drawing.
 */
package app.mivoria

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import app.calendar2.CalendarDay
import calendarday.AbstractCalendarDayContent

class CalendarDayContent(
    private val dayRenderer: AbstractCalendarDayContent,
) : Function4<BoxScope, CalendarDay, Composer, Int, Unit> {

    override fun invoke(
        scope: BoxScope,
        day: CalendarDay,
        composer: Composer,
        changed: Int,
    ) {
        dayRenderer.renderDay(day = day)
    }
}
