/*
 * Renders the settings section heading and the reminder time controls. It seeds the controls from
 * the view state and routes each edit into the caller's interval, start and end MutableStates.
 */
package com.jalvivo.obvibex.bracelets.screen.sedentaryReminder

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import app.timepicker.TimePickerProps
import com.jalvivo.workoutme.R

@Composable
internal fun SedentaryReminderHeader(
  viewState: BandSedentaryReminderViewState,
  intervalState: MutableState<Int>,
  startTimeState: MutableState<TimePickerProps>,
  endTimeState: MutableState<TimePickerProps>,
) {
  Column {
    Text(
    text = stringResource(R.string.bracelets_my_band_settings).uppercase(),
    color = LocalColors.current.textPrimary,
    style = LocalTypography.current.sectionHeader,
    )
    Spacer(modifier = Modifier.height(8.dp))
    // Initial values come from viewState, while the three setters only write the MutableStates.
    // The unkeyed remember keeps each setter bound to the state objects seen on first composition.
    ReminderTimeSettings(
      null,
      viewState.startTimeProps,
      viewState.endTimeProps,
      viewState.intervalMinutes,
      remember { { interval: Int -> intervalState.value = interval } },
      remember { { props: TimePickerProps -> startTimeState.value = props } },
      remember { { props: TimePickerProps -> endTimeState.value = props } },
    )
  }
}
