/*
 * Draws a calendar day marked as a period day: a check icon on a filled circle with a dotted
 * accent border, centred in a square cell. Layout and tapping follow the same pattern as
 * CalendarDayCell. An outer square Box and an inner circle both call onDateClick with the date,
 * and they share one interaction source so the ripple shows on the circle. Both are enabled only
 * when a callback is given, and isEnabled controls only the ripple.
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
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.theme.LocaleTheme
import app.compose.draw.dottedBorder
import java.time.LocalDate

/**
 * Period day cell: a check icon inside a dashed circle.
 */
@Composable
fun PeriodDayCell(
    date: LocalDate,
    modifier: Modifier = Modifier.Companion,
    onDateClick: ((LocalDate) -> Unit)? = null,
    isEnabled: Boolean = true
) {
    val colors = LocaleTheme.colors
    // Shared by both clickables and remembered, so presses from either one keep feeding the same
    // source across recompositions.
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
        // The dash length is converted from 4 dp to pixels with the current density and passed as
        // both entries of the interval array; for example, density 2.5 gives 10 px.
        val dash = with(LocalDensity.current) { 4.dp.toPx() }

        Box(
            modifier = Modifier
                .semantics { }
                .testTag("day%s_month%s_calendarDayTestTag".format(date.dayOfMonth, date.monthValue))
                .align(Alignment.Center)
                .fillMaxSize(0.8f)
                .requiredSizeIn(maxWidth = 46.dp, maxHeight = 46.dp)
                .sizeIn(minWidth = 36.dp, minHeight = 36.dp)
                .clip(CircleShape)
                .background(colors.periodBackground, CircleShape)
                .dottedBorder(2.dp, colors.periodAccent, CircleShape, floatArrayOf(dash, dash))
                .clickable(
                    interactionSource = interactionSource,
                    // Ripple only when enabled
                    indication = if (isEnabled) LocalIndication.current else null,
                    enabled = onDateClick != null
                ) {
                    onDateClick?.invoke(date)
                },
            contentAlignment = Alignment.Center
        ) {
            // Because contentDescription is null, the icon adds no spoken label of its own.
            Icon(
                painter = painterResource(R.drawable.ic_check_period),
                contentDescription = null,
                tint = colors.periodAccent
            )
        }
    }
}
