/*
 * Hands a day to DatePickerContentFactory with the theme's dayBackground, a plain Modifier, the
 * click callback and isEnabled, which defaults to false; unlike DaySlot, it applies no alpha.
 */
package app.calendar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.LocaleTheme
import java.time.LocalDate

/**
 * Simple Day Cell
 */
@Composable
fun SimpleDayCell(
    day: LocalDate,
    modifier: Modifier = Modifier.Companion,
    onDateClick: ((LocalDate) -> Unit)? = null,
    isEnabled: Boolean = false
) {
    val colors = LocaleTheme.colors
    val bg = colors.dayBackground
    DatePickerContentFactory(day, bg, Modifier, onDateClick, isEnabled)
}
