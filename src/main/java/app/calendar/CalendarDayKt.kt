/*
 * Draws one square calendar day cell with a centred circle filled in a caller-chosen colour and
 * the day number in the middle. The outer square and the inner circle share one interaction
 * source. Both clickables report the same date and are turned off when the callback is null. Only
 * the inner one shows a press indication, and only for the current day.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import java.time.LocalDate

/**
 * circleColor fills the circle behind the number. There is no border and no modifier parameter
 * here, so the layout is fixed apart from that colour.
 */
@Composable
public fun CalendarDay(
    date: LocalDate,
    circleColor: Color,
    onDateSelected: ((LocalDate) -> Unit)?,
    isCurrent: Boolean,
) {
    // Shared by the outer cell and the inner circle so both react to the same presses
    val interactionSource = remember { MutableInteractionSource() }
    // The outer Box is forced square by aspectRatio(1f). Its clickable has no indication, so taps
    // in the margin around the circle select the date silently.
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
        // Uses the same sizing as the dotted variant: 80% of the cell width, at most 46dp and at
        // least 36dp. A 60dp cell therefore gets a 46dp circle. The test tag embeds the day and
        // month numbers, for example "day12_month1_calendarDayTestTag".
        Box(
            modifier = Modifier
                .semantics { }
                .testTag(String.format("day%s_month%s_calendarDayTestTag", date.dayOfMonth, date.monthValue))
                .align(Alignment.Center)
                .fillMaxWidth(0.8f)
                .sizeIn(maxWidth = 46.dp, maxHeight = 46.dp)
                .requiredSizeIn(minWidth = 36.dp, minHeight = 36.dp)
                .clip(CircleShape)
                .background(color = circleColor, shape = CircleShape)
                .clickable(
                    interactionSource = interactionSource,
                    indication = if (isCurrent) LocalIndication.current else null,
                    enabled = onDateSelected != null,
                    onClick = { onDateSelected?.invoke(date) }
                )
        ) {
            // The text colour comes from the theme rather than from circleColor, so every fill
            // colour shows the same text colour.
            Text(
                text = date.dayOfMonth.toString(),
                color = LocaleTheme.colors.primaryTextColor,
                style = LocaleTheme.typography.medium15,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}
