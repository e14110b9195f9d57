/*
 * Hands a day to DateGridFactory, passing the date, the theme's dayBackground colour, the click
 * callback and isEnabled, which defaults to false here.
 */
package app.calendar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.LocaleTheme
import java.time.LocalDate

/**
 * Default Day Cell
 */
@Composable
fun DefaultDayCell(
    day: LocalDate,
    modifier: Modifier = Modifier.Companion,
    onDateClick: ((LocalDate) -> Unit)? = null,
    isEnabled: Boolean = false
) {
    val colors = LocaleTheme.colors
    val bg = colors.dayBackground
    DateGridFactory(day, bg, onDateClick, isEnabled)
}
