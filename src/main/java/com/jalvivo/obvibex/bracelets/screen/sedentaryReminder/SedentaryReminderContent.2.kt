/*
 * Lays out the sedentary-reminder screen: a tappable card row with a title and switch, a
 * description line, then a time-settings header that animates in only while the switch is on.
 * visibleState is shared by the row click, the switch and AnimatedVisibility. Flipping it in
 * either handler redraws the switch and shows or hides the header in the same recomposition. Each
 * toggle also launches the view state's switch-change action in the navigator scope. Interval and
 * time edits flow down into SedentaryReminderHeader through the passed MutableStates.
 */
package com.jalvivo.obvibex.bracelets.screen.sedentaryReminder

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import controls.Switcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import app.timepicker.TimePickerProps
import com.jalvivo.workoutme.R

@Composable
internal fun SedentaryReminderContent(
    paddingValues: PaddingValues,
    visibleState: MutableState<Boolean>,
    navigator: CoroutineScope,
    viewState: BandSedentaryReminderViewState,
    intervalState: MutableState<Int>,
    startTimeState: MutableState<TimePickerProps>,
    endTimeState: MutableState<TimePickerProps>,
) {
  Column(
      modifier = Modifier
          .padding(paddingValues)
          .padding(horizontal = 20.dp),
  ) {
    Spacer(modifier = Modifier.height(24.dp))
    // Tapping anywhere on the row toggles the reminder switch.
    val onRowClick = remember(navigator, viewState) {
      {
        // Reads and flips the shared flag. For example, false becomes true, which checks the
        // switch and expands the header on the next recomposition.
        val checked = !visibleState.value
        visibleState.value = checked
        // The action is a suspend function, so it runs in a coroutine launched here and the click
        // handler itself returns at once.
        navigator.launch { viewState.onSwitcherChanged.action(checked) }
        // Ends the lambda with Unit so its type is () -> Unit, as clickable expects, instead of
        // returning the Job from launch.
        Unit
      }
    }
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(LocalColors.current.cardBackground)
            .clickable(onClick = onRowClick)
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
      Spacer(modifier = Modifier.width(16.dp))
      Text(
      text = stringResource(R.string.sedentary_reminder_title),
      modifier = Modifier.wrapContentWidth(),
      color = LocalColors.current.textPrimary,
      style = LocalTypography.current.itemTitle,
      )
      // Takes all leftover row width, pushing the switch to the trailing edge.
      Spacer(modifier = Modifier.weight(1f))
      // Unlike the row click, this stores the value the switch reports rather than negating the
      // flag. Keying on navigator and viewState rebuilds the callback when either changes.
      val onCheckedChange = remember(navigator, viewState) {
        { checked: Boolean ->
          visibleState.value = checked
          navigator.launch { viewState.onSwitcherChanged.value(checked) }
          Unit
        }
      }
      Switcher(
        checked = visibleState.value,
        onCheckedChange = onCheckedChange,
      )
      Spacer(modifier = Modifier.width(12.dp))
    }
    Spacer(modifier = Modifier.height(6.dp))
    Text(
    text = stringResource(R.string.sedentary_reminder_description),
    color = LocalColors.current.textSecondary,
    style = LocalTypography.current.itemDescription,
    )
    Spacer(modifier = Modifier.height(32.dp))

    // The header stays composed only while the flag is true; expandVertically and shrinkVertically
    // animate its entry and exit.
    AnimatedVisibility(
        visible = visibleState.value,
        enter = expandVertically(),
        exit = shrinkVertically(),
    ) {
      SedentaryReminderHeader(
        viewState, intervalState,
        startTimeState, endTimeState
      )
    }
  }
}
