/*
 * Draws one square calendar day cell: a centred circle with a plain surface fill and a dotted
 * ring, with the day number in the middle. The outer square and the inner circle each carry a
 * clickable that reports the same date and shares one interaction source. Both clickables are
 * turned off when no selection callback is given. Only the inner one can show a press indication,
 * and only when the day is current.
 */
package app.calendar

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import java.time.LocalDate
import modifiers.dottedBorder

/**
 * A null onDateSelected turns off both clickables, so the cell ignores taps. The caller's modifier
 * is applied to the day-number Text only, not to either Box.
 */
@Composable
public fun CalendarDayCell(
    date: LocalDate,
    modifier: Modifier = Modifier,
    onDateSelected: ((LocalDate) -> Unit)?,
    isCurrent: Boolean,
) {
    // Shared by the outer cell and the inner circle so both react to the same presses
    val interactionSource = remember { MutableInteractionSource() }
    // aspectRatio(1f) makes the cell as tall as it is wide. Its clickable has no indication, so a
    // tap in the margin outside the circle still selects the date without a visual ripple.
    Box(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = onDateSelected != null,
                onClick = { onDateSelected?.invoke(date) }
            )
            .aspectRatio(1f)
    ) {
        // Converts 4.dp to pixels for the border's dash pattern. At density 2.0 this gives 8px,
        // used for both the dash length and the gap.
        val dotSize = with(LocalDensity.current) { 4.dp.toPx() }
        // The circle takes 80% of the cell width, capped at 46dp and never measured below 36dp.
        // For example, a 50dp cell gives a 40dp circle and a 70dp cell gives 46dp. The test tag
        // for 5 March reads "day5_month3_calendarDayTestTag".
        Box(
            modifier = Modifier
                .semantics { }
                .testTag(String.format("day%s_month%s_calendarDayTestTag", date.dayOfMonth, date.monthValue))
                .align(Alignment.Center)
                .fillMaxWidth(0.8f)
                .sizeIn(maxWidth = 46.dp, maxHeight = 46.dp)
                .requiredSizeIn(minWidth = 36.dp, minHeight = 36.dp)
                .clip(CircleShape)
                .background(color = LocaleTheme.colors.surfaceL0, shape = CircleShape)
                .dottedBorder(
                    borderWidth = 2.dp,
                    color = LocaleTheme.colors.surfaceLowerP0,
                    shape = CircleShape,
                    intervals = floatArrayOf(dotSize, dotSize),
                )
                .clickable(
                    interactionSource = interactionSource,
                    indication = if (isCurrent) LocalIndication.current else null,
                    enabled = onDateSelected != null,
                    onClick = { onDateSelected?.invoke(date) }
                )
        ) {
            // The number uses the same colour as the dotted ring, so ring and digits match.
            Text(
                text = date.dayOfMonth.toString(),
                color = LocaleTheme.colors.surfaceLowerP0,
                style = LocaleTheme.typography.medium15,
                modifier = modifier.align(Alignment.Center)
            )
        }
    }
}
