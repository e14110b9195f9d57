/*
 * Renders a calendar day filled with the theme's secondary background, forwarding modifier,
 * callback and enabled flag by name. Without a callback, taps are ignored.
 */
package app.calendar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.LocaleTheme
import java.time.LocalDate

@Composable fun FilledCalendarDay(
  day: LocalDate, modifier: Modifier = Modifier,
  onDateSelected: ((LocalDate) -> Unit)? = null, enabled: Boolean = true,
) { CalendarDay(date = day, contentColor = LocaleTheme.colorsLocal.current.backgroundSecondary, modifier = modifier,
    onDateSelected = onDateSelected, enabled = enabled)
}
