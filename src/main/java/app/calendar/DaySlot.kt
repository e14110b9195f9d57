/*
 * Renders a day through DatePickerContentFactory with the theme accent as the background, a 0.5
 * alpha modifier and the enabled flag fixed to true, forwarding the date and onDateClick
 * unchanged.
 */
package app.calendar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import app.theme.LocaleTheme
import java.time.LocalDate

/**
 * Day Slot
 *
 * Day cell drawn at half opacity, always enabled
 */
@Composable
fun DaySlot(
    date: LocalDate,
    modifier: Modifier = Modifier.Companion,
    onDateClick: ((LocalDate) -> Unit)? = null,
    isEnabled: Boolean = true
) {
    val colors = LocaleTheme.colors
    val bg = colors.accent
    val ui = Modifier.alpha(0.5f)
    DatePickerContentFactory(date, bg, ui, onDateClick, true)
}
