/*
 * Renders a calendar day filled with the theme's primary background, forwarding every argument by
 * name. onDateSelected has no default, so callers must pass one, even if it is null.
 */
package app.calendar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.LocaleTheme
import java.time.LocalDate

@Composable fun CalendarDayWithTheme(
  day: LocalDate,
  modifier: Modifier = Modifier,
  onDateSelected: ((LocalDate) -> Unit)?,
  enabled: Boolean = true,
) {
  CalendarDay(date = day, contentColor = LocaleTheme.colorsLocal.current.backgroundPrimary, modifier = modifier, onDateSelected = onDateSelected, enabled = enabled)
}
