package quamevex

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.button.ButtonSmall
import app.theme.colorsLocal
import app.theme.typographyLocal
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMode
import com.jalvivo.obvibex.designsystem.molecule.button.small.ButtonSmallType
import com.jalvivo.obvibex.periodtrackerdomain.models.QuameVexEditingError
import com.jalvivo.workoutme.R
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.core.CalendarMonth
import kotlinx.coroutines.launch
import resources.localizedStringResource

/*
 * The period calendar screen's parts (written from QuameVexScreen's calls): toolbar, bottom bar, month footer and
 * the invalid-cycles sheet, with the editing error the screen shows.
 */

/**
 * An editing error as the screen shows it. Not a data class: each new state shows its pop-up again, even for the
 * same [error] (the screen keys its effects on the state).
 */
class EditingErrorState(val error: QuameVexEditingError)

/** The toolbar: close, the title, and edit (view mode) or save (edit mode, while [isSaveEnabled]). */
@Composable
fun ToolbarContent(
    mode: QuameVexMode,
    isSaveEnabled: Boolean,
    onClose: () -> Unit,
    onEdit: () -> Unit,
    onSave: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_close_fill),
            contentDescription = null,
            modifier = Modifier.size(24.dp).clickable(onClick = onClose),
            tint = colorsLocal.current.textPrimary,
        )
        Text(
            text = localizedStringResource(R.string.period_tracker_calendar_title),
            modifier = Modifier.weight(1f).padding(horizontal = 12.dp),
            color = colorsLocal.current.textPrimary,
            style = typographyLocal.current.title,
        )
        when (mode) {
            QuameVexMode.VIEW -> ButtonSmall(
                type = ButtonSmallType.SECONDARY,
                text = localizedStringResource(R.string.period_tracker_calendar_edit),
                onClick = onEdit,
            )
            QuameVexMode.EDIT -> ButtonSmall(
                type = ButtonSmallType.DARK,
                text = localizedStringResource(R.string.period_tracker_calendar_save),
                enabled = isSaveEnabled,
                onClick = onSave,
            )
        }
    }
}

/** The bottom bar: edit the period dates (view mode), or save them (edit mode; not while a save runs). */
@Composable
fun BottomBarContent(
    mode: QuameVexMode,
    cycles: List<*>,
    isSaving: Boolean,
    onEdit: () -> Unit,
    onSave: () -> Unit,
) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.Center) {
        when (mode) {
            QuameVexMode.VIEW -> ButtonSmall(
                type = ButtonSmallType.DARK,
                text = localizedStringResource(R.string.period_tracker_calendar_edit),
                enabled = cycles.isNotEmpty(),
                onClick = onEdit,
            )
            QuameVexMode.EDIT -> ButtonSmall(
                type = ButtonSmallType.DARK,
                text = localizedStringResource(R.string.period_tracker_calendar_save),
                enabled = !isSaving,
                onClick = onSave,
            )
        }
    }
}

/**
 * Under a month: previous and next month. Each widens [calendarState]'s range to that month, scrolls there, and
 * reports it ([onPreviousMonth] / [onNextMonth]); each only while it is available.
 */
@Composable
fun ColumnScope.MonthFooter(
    month: CalendarMonth,
    calendarState: CalendarState,
    onPreviousMonth: () -> Unit,
    onNextMonth: () -> Unit,
    isPreviousMonthAvailable: Boolean,
    isNextMonthAvailable: Boolean,
) {
    val scope = rememberCoroutineScope()
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        ButtonSmall(
            type = ButtonSmallType.SECONDARY,
            text = localizedStringResource(R.string.period_tracker_calendar_previous_month),
            enabled = isPreviousMonthAvailable,
        ) {
            val previous = month.yearMonth.minusMonths(1)
            if (previous < calendarState.startMonth) calendarState.startMonth = previous
            scope.launch { calendarState.scrollToMonth(previous) }
            onPreviousMonth()
        }
        ButtonSmall(
            type = ButtonSmallType.SECONDARY,
            text = localizedStringResource(R.string.period_tracker_calendar_next_month),
            enabled = isNextMonthAvailable,
        ) {
            val next = month.yearMonth.plusMonths(1)
            if (next > calendarState.endMonth) calendarState.endMonth = next
            scope.launch { calendarState.scrollToMonth(next) }
            onNextMonth()
        }
    }
}

/** The sheet telling that the edited cycles or period are not valid, closed with [onDismiss]. */
@Composable
fun InvalidCyclesSheetContent(onDismiss: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = localizedStringResource(R.string.period_tracker_invalid_cycles_title),
            color = colorsLocal.current.textPrimary,
            textAlign = TextAlign.Center,
            style = typographyLocal.current.title,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = localizedStringResource(R.string.period_tracker_invalid_cycles_description),
            color = colorsLocal.current.textSecondary,
            textAlign = TextAlign.Center,
            style = typographyLocal.current.body,
        )
        Spacer(Modifier.height(20.dp))
        ButtonSmall(
            type = ButtonSmallType.DARK,
            text = localizedStringResource(R.string.period_tracker_invalid_cycles_ok),
            onClick = onDismiss,
        )
    }
}
