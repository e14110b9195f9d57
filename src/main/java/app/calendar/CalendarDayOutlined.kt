package app.calendar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.LocaleTheme
import java.time.LocalDate

/**
 * Passes the secondary background to CalendarDay; onDateSelected defaults to null here.
 */
@Composable fun OutlinedCalendarDay(
  day: LocalDate, modifier: Modifier = Modifier,
  onDateSelected: ((LocalDate) -> Unit)? = null, enabled: Boolean = true,
) { CalendarDay(day, LocaleTheme.colorsLocal.current.backgroundSecondary, onDateSelected, enabled)
}
