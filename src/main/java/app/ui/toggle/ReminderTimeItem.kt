/*
 * Draws a full-width reminder time row with a label, the formatted time and an arrow icon, plus a
 * time picker that slides open beneath them. The caller-owned iconExpandedState drives both the
 * arrow direction and the picker's visibility. Tapping anywhere on the row flips that state and
 * then reports the new value through onReset. Picked times go straight to onTimeSelected. The row
 * keeps no time of its own, so the shown text changes only when the caller passes a new time.
 */
package app.ui.toggle

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.ui.toggle.AnimatedTimePicker
import app.timepicker.TimePickerProps
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import com.jalvivo.workoutme.R

@Composable
fun ReminderTimeItem(
    time: TimePickerProps,
    iconExpandedState: MutableState<Boolean>,
    onTimeSelected: (TimePickerProps) -> Unit,
    onReset: (Boolean) -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.backgroundPrimary)
            .clickable {
                // The state is flipped before onReset runs, so the callback gets the new value: a
                // collapsed row (false) becomes true and onReset(true) is called.
                iconExpandedState.value = !iconExpandedState.value
                onReset(iconExpandedState.value)
            }
            .padding(horizontal = 16.dp)
            .wrapContentHeight()
            .defaultMinSize(minHeight = 56.dp)
    ) {
        val (timeLabel, timeText, icon, timePicker) = createRefs()
        Text(
            stringResource(R.string.reminders_screen_time),
            modifier = Modifier
                .constrainAs(timeLabel) {
                    top.linkTo(parent.top, margin = 16.dp)
                    start.linkTo(parent.start)
                    width = Dimension.fillToConstraints
                }
                .testTag("timeTestTag")
            ,
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.body
        )
        Text(
            time.formattedTime,
            modifier = Modifier
                .constrainAs(timeText) {
                    // The time text is vertically centred on the label and sits 12dp left of the
                    // icon, so it lines up from the right edge rather than following the label.
                    top.linkTo(timeLabel.top)
                    bottom.linkTo(timeLabel.bottom)
                    end.linkTo(icon.start, margin = 12.dp)
                }
                .testTag("selectedTimeTestTag")
            ,
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.body
        )
        Icon(
            painter = painterResource(
                if (iconExpandedState.value) {
                    R.drawable.ic_arrow_up
                } else {
                    R.drawable.ic_arrow_down
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .constrainAs(icon) {
                    top.linkTo(timeLabel.top)
                    bottom.linkTo(timeLabel.bottom)
                    end.linkTo(parent.end)
                }
                .testTag("iconExpandTimePickerTestTag")
            ,
            tint = LocalAppColors.current.iconPrimary
        )
        AnimatedVisibility(
            visible = iconExpandedState.value,
            modifier = Modifier
                .constrainAs(timePicker) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The picker sits 16dp below the label. Its bottom is tied to the parent's
                    // bottom, so the row's height follows the picker as it animates in and out.
                    top.linkTo(timeLabel.bottom, margin = 16.dp)
                    bottom.linkTo(parent.bottom)
                },
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            // Each time change is passed unchanged to the caller's onTimeSelected. The picker
            // shows whatever time the caller supplies.
            AnimatedTimePicker(
                time = time,
                modifier = Modifier.padding(bottom = 12.dp),
                onTimeChanged = onTimeSelected
            )
        }
    }
}
