/*
 * Draws a selected calendar day: a square cell with a centered circle in the theme's accent
 * background, border and text colors, described as SELECTED. Taps anywhere in the square pass the
 * day to onDateSelected, and no taps are handled when it is null. The selected flag, true by
 * default, only toggles the circle's indication. The colors stay the same either way.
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import java.time.LocalDate

@Composable fun SelectableCalendarDay(
  day: LocalDate, modifier: Modifier = Modifier,
  onDateSelected: ((LocalDate) -> Unit)? = null, selected: Boolean = true,
) {
  // The whole cell and the inner circle share one interaction source; only the circle may show an indication.
  val interactionSource = remember { MutableInteractionSource() }
  // Because the outer click shares the interaction source, pressing the margin outside the circle
  // can also show the circle's indication.
  Box(modifier = modifier
    .clickable(interactionSource = interactionSource, indication = null, enabled = onDateSelected != null) {
      onDateSelected?.invoke(day)
    }
    .aspectRatio(1f)
  ) {
    // Sizing matches the plain day cell: the circle is 80% of the square, kept within 36 to 46dp.
    // A 60dp cell gives 46dp, and a 45dp cell gives exactly 36dp.
    Box(modifier = Modifier.semantics { contentDescription = "SELECTED" }
      .testTag("day${day.dayOfMonth}_month${day.monthValue}_calendarDayTestTag")
      .align(Alignment.Center)
      .fillMaxSize(0.8f)
      .sizeIn(maxWidth = 46.dp, maxHeight = 46.dp)
      .requiredSizeIn(minWidth = 36.dp, minHeight = 36.dp)
      .clip(CircleShape)
      .background(LocaleTheme.colorsLocal.current.accentBackground, CircleShape)
      .border(2.dp, LocaleTheme.colorsLocal.current.accentBorder, CircleShape)
      .clickable(
        interactionSource = interactionSource,
        indication = if (selected) LocalIndication.current else null,
        enabled = onDateSelected != null,
      ) { onDateSelected?.invoke(day) }
    ) {
      Text(text = day.dayOfMonth.toString(),
        modifier = Modifier.align(Alignment.Center),
        style = LocaleTheme.typographyLocal.current.bodyLargeSemibold,
        color = LocaleTheme.colorsLocal.current.accentText,
      )
    }
  }
}
