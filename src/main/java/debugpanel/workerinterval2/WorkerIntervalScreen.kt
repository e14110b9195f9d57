/*
 * Provides a debug screen for choosing a worker label, a repeat interval and a first-start delay,
 * then saving or removing that worker. WorkerIntervalScreen hands the labels from the view state
 * to WorkerIntervalContent, which keeps each selection in remembered state and shows three
 * IntervalSetting cards. The Save and Remove buttons pass those selections back up, and the screen
 * launches the matching view-state actions in a coroutine. The screen then shows a popup for each
 * saved or removed event it is given.
 */
package debugpanel.workerinterval2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import buttons.SecondaryButton
import com.jalvivo.obvibex.debugpanel.screen.workerinterval.WorkerMockData
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.ShowPopup
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState as rememberPopupState
import com.jalvivo.workoutme.R
import app.ui.compose4.DebugPanelTemplate
import redux.UiEffect as DebugPanelEvent
import kotlinx.coroutines.launch
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import app.worker.WorkerDataRemoved as WorkerIntervalRemoved
import app.worker.WorkerDataSaved as WorkerIntervalSaved

/**
 * Inclusive range of 45 values, 16 through 60; its first entry, 16, is the interval shown before
 * any choice is made.
 */
private val intervalOptions = (16..60).toList()

/**
 * Draws one expandable card with a title, the current value on the right, and an option list that
 * opens only while enabled is true; tapping an option reports it through onValueChange but leaves
 * the card open.
 */
@Composable
internal fun IntervalSetting(
    modifier: Modifier,
    title: String,
    subtitle: String,
    items: ArrayList<String>,
    enabled: Boolean,
    onClick: () -> Unit,
    onValueChange: (String) -> Unit
) {
    // The clip comes before clickable so the tap area follows the rounded corners; indication =
    // null removes the press ripple.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
            .background(LocalAppColors.current.cardBackground)
            .padding(horizontal = 6.dp, vertical = 18.dp)
    ) {
        Row {
            Text(
                text = title,
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.body,
            )
            // The weighted spacer takes all spare width, pushing the subtitle to the far end of
            // the row.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = subtitle,
                color = if (enabled) LocalAppColors.current.textAccent else LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.body,
            )
        }

        // Option list, shown while this setting is the selected one
        AnimatedVisibility(
            visible = enabled,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            Column {
                items.forEach { item ->
                    Text(
                        text = item,
                        modifier = Modifier.clickable { onValueChange(item) }
                    )
                }
            }
        }
    }
}

/**
 * Holds the three selections as local state and sends them out only when a button is pressed;
 * function receives label, interval and delay, and function1 receives the label alone.
 */
@Composable
internal fun WorkerIntervalContent(
    list: ArrayList<String>,
    function: (String, Long, Long) -> Unit,
    function1: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Records which card is open; it starts as null so all three start closed, and since each
        // card compares against a different value, at most one card is open at a time.
        val workerType = remember {
            mutableStateOf<WorkerMockData?>(
                null
            )
        }
        // Keyed on list, so a new list resets the selection to its first label, or to an empty
        // string when the list is empty.
        var text = remember(list) { mutableStateOf(list.firstOrNull()?:"") }
        IntervalSetting(
            modifier = Modifier
                .fillMaxWidth(),
            title = stringResource(id = R.string.worker_type_title),
            subtitle = text.value,
            items = list,
            enabled = workerType.value == WorkerMockData.TYPE,
            onClick = { workerType.value = WorkerMockData.TYPE },
            onValueChange = { text.value = it }
        )


        Spacer(
            modifier = Modifier
               .height(24.dp)
        )

        // Not keyed, so the chosen interval survives recomposition and only resets when this
        // content leaves composition.
        val dropdownText = remember {
            mutableStateOf(
                intervalOptions.first().toString()
            )
        }
        IntervalSetting(
            modifier = Modifier
                .fillMaxWidth(),
            title = stringResource(id = R.string.worker_interval_title),
            subtitle = dropdownText.value,
            items = ArrayList(intervalOptions.map { it.toString() }),
            enabled = workerType.value == WorkerMockData.INTERVAL,
            onClick = { workerType.value = WorkerMockData.INTERVAL },
            onValueChange = { dropdownText.value = it }
        )

        Spacer(
            modifier = Modifier
               .height(24.dp)
        )

        Text(stringResource(id = R.string.first_start_delay))
        Spacer(
            modifier = Modifier.height(6.dp)
        )
        val delayDropdownText = remember {
            mutableStateOf(
                delayOptions.first().toString()
            )
        }
        IntervalSetting(
            modifier = Modifier
                .fillMaxWidth(),
            title = stringResource(id = R.string.worker_delay_title),
            subtitle = delayDropdownText.value,
            items = ArrayList(delayOptions.map { it.toString() }),
            enabled = workerType.value == WorkerMockData.DELAY,
            onClick = { workerType.value = WorkerMockData.DELAY },
            onValueChange = { delayDropdownText.value = it }
        )

        Spacer(
            modifier = Modifier
               .height(36.dp)
        )

        // The interval text only ever comes from intervalOptions as a formatted Int, so its toLong
        // succeeds; for example, picking 30 sends 30L as the second argument.
        PrimaryButton(
            text = stringResource(id = R.string.save_button),
            onClick = {
                function(
                    text.value,
                    dropdownText.value.toLong(),
                    delayDropdownText.value.toLong()
                )
            }
        )

        Spacer(
            modifier = Modifier
               .height(24.dp)
        )

        // Only the label is sent; the interval and delay selections are ignored on removal.
        SecondaryButton(
            text = stringResource(id = R.string.remove_button),
            onClick = {
                function1(
                    text.value
                )
            }
        )
    }
}

/**
 * Wires the content's callbacks to the view-state actions and turns save or remove events into
 * popups.
 */
@Composable
fun WorkerIntervalScreen(viewState: WorkerIntervalViewState, event: DebugPanelEvent?) {
    // Coroutines launched in this scope are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    val popupState = rememberPopupState()
    PopupHost(popupState)
    DebugPanelTemplate(
        viewState = viewState,
        content = {
            item {
                // The second and third callback arguments arrive as interval then delay, so
                // durationStart carries the interval and durationEnd the delay.
                WorkerIntervalContent(
                    list = viewState.workerTypes,
                    function = { label, durationStart, durationEnd ->
                        scope.launch {
                            viewState.saveWorkerInterval.action(label, durationStart, durationEnd)
                        }
                    },
                    function1 = { label ->
                        scope.launch {
                            viewState.removeWorkerInterval.action(label)
                        }
                    }
                )
            }
        }
    )
    // Both branches use the same icon and differ only in the message; a null event or any other
    // type shows nothing.
    when (event) {
        is WorkerIntervalSaved -> ShowPopup(
            popupState,
            stringResource(id = R.string.saved_snackbar),
            R.drawable.ic_checkbox_fill,
            key = event.id
        )
        is WorkerIntervalRemoved -> ShowPopup(
            popupState,
            stringResource(id = R.string.removed_snackbar),
            R.drawable.ic_checkbox_fill,
            key = event.id
        )
        else -> Unit
    }
}
