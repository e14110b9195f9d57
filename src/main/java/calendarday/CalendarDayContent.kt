package calendarday

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal
import app.theme.typographyLocal
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import dalnolor.cycleediting.CycleEditingState
import dalnolor.palette.getPhaseColor
import java.time.LocalDate

/*
 * The period calendar's day cells (written from QuameVexScreen's calls): how a day is drawn and what a tap on it
 * does in the view mode, while a cycle is picked for editing, and while its period is edited.
 */

/** One day cell of the calendar grid. */
interface CalendarDayContent {
    @Composable
    fun Content(day: CalendarDay)
}

/** View mode: each day in its cycle phase's colour; a tap opens the day ([onDayClick]). */
class ViewModeDayContent(
    private val today: LocalDate,
    private val phaseOf: (LocalDate) -> MenstrualCyclePhase?,
    private val onDayClick: (LocalDate) -> Unit,
) : CalendarDayContent {
    @Composable
    override fun Content(day: CalendarDay) {
        DayCell(day, today, phaseOf(day.date)?.let { getPhaseColor(it) }, onClick = onDayClick)
    }
}

/** Editing, no cycle picked yet: the periods are marked; a tap picks the cycle to edit ([onDaySelect]). */
class SelectionDayContent(
    private val today: LocalDate,
    private val phaseOf: (LocalDate) -> MenstrualCyclePhase?,
    private val onDaySelect: (LocalDate) -> Unit,
) : CalendarDayContent {
    @Composable
    override fun Content(day: CalendarDay) {
        val isPeriod = phaseOf(day.date) == MenstrualCyclePhase.MENSTRUAL
        DayCell(day, today, if (isPeriod) getPhaseColor(MenstrualCyclePhase.MENSTRUAL) else null, onClick = onDaySelect)
    }
}

/** Editing a cycle: the edited period's days are marked; a tap moves its start or end ([onEditedDaySelect]). */
class EditingDayContent(
    private val today: LocalDate,
    private val phaseOf: (LocalDate) -> MenstrualCyclePhase?,
    private val editedCycle: State<*>,
    private val onEditedDaySelect: (LocalDate) -> Unit,
) : CalendarDayContent {
    @Composable
    override fun Content(day: CalendarDay) {
        val edited = editedCycle.value as? CycleEditingState
        val isPeriod = if (edited != null && day.date >= edited.editingStart && day.date <= edited.editingEnd) {
            day.date >= edited.periodStart && day.date <= edited.periodEnd
        } else {
            phaseOf(day.date) == MenstrualCyclePhase.MENSTRUAL
        }
        DayCell(day, today, if (isPeriod) getPhaseColor(MenstrualCyclePhase.MENSTRUAL) else null, onClick = onEditedDaySelect)
    }
}

/** A month's own day: its number on [color] (none: plain), today ringed; days of other months stay empty. */
@Composable
private fun DayCell(day: CalendarDay, today: LocalDate, color: Color?, onClick: (LocalDate) -> Unit) {
    if (day.position != DayPosition.MonthDate) return
    val colors = colorsLocal.current
    var modifier = Modifier.aspectRatio(1f).padding(2.dp)
    if (day.date == today) modifier = modifier.border(1.dp, colors.textPrimary, CircleShape)
    if (color != null) modifier = modifier.background(color, CircleShape)
    Box(modifier.clickable { onClick(day.date) }, contentAlignment = Alignment.Center) {
        Text(day.date.dayOfMonth.toString(), color = colors.textPrimary, style = typographyLocal.current.caption)
    }
}
