/*
 * Draws one tappable calendar day as its day-of-month number, centred on a half-transparent accent
 * circle inside a square cell. An outer square Box and an inner circular Box both call onDateClick
 * with the same date. They share one interaction source, so a press on either one shows the ripple
 * on the circle. Taps are enabled only when onDateClick is non-null, and isEnabled only decides
 * whether the ripple is drawn.
 */
package app.calendar

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import java.time.LocalDate

/**
 * Calendar Day Cell
 *
 * A single day cell in a calendar grid
 * Shows: Date number
 */
@Composable
fun CalendarDayCell(
    date: LocalDate,
    modifier: Modifier = Modifier,
    onDateClick: ((LocalDate) -> Unit)? = null,
    isEnabled: Boolean = true
) {
    // This is remembered so that both clickables keep emitting into the same source across
    // recompositions; the outer clickable draws no indication, so its presses show up through the
    // circle's indication.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = onDateClick != null
            ) {
                  onDateClick?.invoke(date)
            }
            .aspectRatio(1f)
    ) {
        // The circle takes 80% of the cell and is then held between 36 and 46 dp: a 50 dp cell
        // gives 40 dp, a 60 dp cell gives 48 dp capped to 46, and a 40 dp cell gives 32 dp raised
        // to 36.
        Box(
            modifier = Modifier
                .semantics { }
                .testTag("day%s_month%s_calendarDayTestTag".format(date.dayOfMonth, date.monthValue))
                .align(Alignment.Center)
                .fillMaxSize(0.8f)
                .requiredSizeIn(maxWidth = 46.dp, maxHeight = 46.dp)
                .sizeIn(minWidth = 36.dp, minHeight = 36.dp)
                .clip(CircleShape)
                .background(LocaleTheme.colors.accent.copy(alpha = 0.5f), CircleShape)
                .clickable(
                    interactionSource = interactionSource,
                    // Ripple only when enabled
                    indication = if (isEnabled) LocalIndication.current else null,
                    enabled = onDateClick != null
                ) {
                    onDateClick?.invoke(date)
                }
        ) {
            Text(
                text = "${ date.dayOfMonth }",
                modifier = Modifier.align(Alignment.Center),
                color = LocaleTheme.colors.textPrimary,
                style = LocaleTheme.typography.bodyLarge
            )
        }
    }
}
