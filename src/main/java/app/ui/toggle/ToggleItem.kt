/*
 * Draws one weekday's reminder card: a header row with the day name and a switch, and a time row
 * that exists only while the switch is on. The checked flag lives in the caller's MutableState.
 * Each change is sent to the caller and to props.onUpdate through a coroutine scope remembered
 * here.
 */
package app.ui.toggle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.reminders.settings.ReminderDaySettingsProps
import kotlinx.coroutines.launch
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

/**
 * One weekday's reminder: the day with an on/off switch and, while on, the reminder time
 * ([ReminderTimeItem], its picker opened by a tap). A switch change updates the checked state,
 * tells the caller and sends the row with its new checked flag to the props' onUpdate; a picked
 * time goes to onUpdate with the row's new time.
 */
@Composable
fun ToggleItem(
    props: ReminderDaySettingsProps,
    isCheckedState: MutableState<Boolean>,
    onCheckedChange: (Boolean) -> Unit,
) {
    // The scope lasts as long as this composable, so the onUpdate calls launched from callbacks
    // run after the local state has already changed.
    val scope = rememberCoroutineScope()
    // The test tag is built from the weekday, so each day's card gets its own tag, for example
    // "MondayReminderDayTestTag".
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.backgroundPrimary, RoundedCornerShape(12.dp))
            .testTag("${props.weekDay}ReminderDayTestTag"),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 56.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = props.weekDay,
                modifier = Modifier.weight(1f),
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.body,
            )
            // The order matters here. The shared state flips first so the switch and time row
            // redraw at once, then the caller is told, then a copy of props with the new checked
            // flag goes to onUpdate. If onUpdate or its action is null, nothing is sent.
            Switch(
                checked = isCheckedState.value,
                onCheckedChange = { isChecked ->
                    isCheckedState.value = isChecked
                    onCheckedChange(isChecked)
                    scope.launch { props.onUpdate?.action?.invoke(props.copy(checked = isChecked)) }
                },
            )
        }
        if (isCheckedState.value) {
            // The expanded flag is remembered inside the if. Switching off drops it, and switching
            // on again opens the time row collapsed.
            val expandedState = remember { mutableStateOf(false) }
            // A picked time is sent with checked = true, since this row only exists while the day
            // is on. Reset does nothing here.
            ReminderTimeItem(
                time = props.selectedTime,
                iconExpandedState = expandedState,
                onTimeSelected = { time ->
                    scope.launch { props.onUpdate?.action?.invoke(props.copy(checked = true, selectedTime = time)) }
                },
                onReset = {},
            )
        }
    }
}
