/*
 * Offers a public calendar day cell whose fill is the theme's primary background. Callers must
 * pass onDateSelected, and enabled defaults to true.
 */
package app.calendar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.LocaleTheme
import java.time.LocalDate

@Composable fun CalendarDay(
  day: LocalDate,
  modifier: Modifier = Modifier,
  onDateSelected: ((LocalDate) -> Unit)?,
  enabled: Boolean = true,
) {
  CalendarDay(day, LocaleTheme.colorsLocal.current.backgroundPrimary, onDateSelected, enabled)
}
