/*
 * Draws one square calendar day cell with a circle in its center showing the day number. The
 * circle is filled with the caller's color and outlined in the theme's primary text color. Taps on
 * the square or on the circle report the date to onDateSelected, and a null callback disables
 * both. The enabled flag, false by default, only decides whether the circle shows the theme's
 * indication.
 */
package app.calendar

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import java.time.LocalDate

@Composable internal fun CalendarDay(
  date: LocalDate, contentColor: Color, modifier: Modifier = Modifier,
  onDateSelected: ((LocalDate) -> Unit)? = null, enabled: Boolean = false,
) {
  // The whole cell and the inner circle share one interaction source; only the circle may show an indication.
  val interactionSource = remember { MutableInteractionSource() }
  // clickable comes before aspectRatio, so the whole square, including the margin around the
  // circle, accepts taps.
  Box(modifier = modifier
    .clickable(interactionSource = interactionSource, indication = null, enabled = onDateSelected != null) {
      onDateSelected?.invoke(date)
    }
    .aspectRatio(1f)) {
    // The circle is 80% of the cell, capped at 46dp but required to be at least 36dp. A 50dp cell
    // gives 40dp, a 70dp cell gives 46dp, and a 40dp cell gives 36dp, which overflows the cell.
    // Clipping first keeps the fill and the ripple round.
    Box(modifier = Modifier.semantics { contentDescription = "ACTIVE" }
      .testTag("day${date.dayOfMonth}_month${date.monthValue}_calendarDayTestTag")
      .align(Alignment.Center)
      .fillMaxSize(0.8f)
      .sizeIn(maxWidth = 46.dp, maxHeight = 46.dp)
      .requiredSizeIn(minWidth = 36.dp, minHeight = 36.dp)
      .clip(CircleShape)
      .background(contentColor, CircleShape)
      .border(2.dp, LocaleTheme.colorsLocal.current.textPrimary, CircleShape)
      .clickable(
        interactionSource = interactionSource,
        indication = if (enabled) LocalIndication.current else null,
        enabled = onDateSelected != null,
      ) { onDateSelected?.invoke(date) }) {
      Text(text = date.dayOfMonth.toString(),
        modifier = Modifier.align(Alignment.Center),
        style = LocaleTheme.typographyLocal.current.bodyLargeSemibold,
        color = LocaleTheme.colorsLocal.current.textPrimary,
      )
    }
  }
}
