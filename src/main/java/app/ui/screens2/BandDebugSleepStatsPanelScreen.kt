/*
 * Debug screen for a band's sleep data: the user picks a date and time and one of three sleep
 * types, then saves a record, deletes data for the chosen day, or clears all health data after a
 * confirmation dialog. Button clicks launch coroutines that call the handlers carried by the view
 * state, and a DataSaved effect arriving through uiEffect shows a popup. One date-time state
 * object is shared by the time row, which edits it through picker dialogs, and the save and delete
 * buttons, which read it when clicked. The two overloads at the end take a Composer and an Int and
 * draw the ordinary composables through composeBody.
 */
package app.ui.screens2

import app.render.composeBody
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import analytics.bracelet.DataSaved
import redux.UiEffect
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.colorsLocal as LocalAppColors
import app.ui.buttons.BaseButton
import app.ui.buttons.ButtonIcon
import buttons.SecondaryButton as CompositeActionButton
import bracelets.debug.selratix.ClearHealthDataDialog as BandCalibrationScreen2
import app.ui.screens2.BandDebugSleepStatsPanelViewState as ViewState
import app.ui.toolbar.BandDebugTopBar
import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.sleepstats.SleepType
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.ShowPopup
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.workoutme.R
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Hosts the top bar and content and turns incoming effects into popups; it holds no selection
 * state, which all lives in DebugSleepStatsContent.
 */
@Composable
fun BandDebugSleepStatsPanelScreen(
    viewState: ViewState,
    uiEffect: State<UiEffect?>
) {
    val scope = rememberCoroutineScope()
    val popupHostState = rememberPopupHostState()
    // The host is created before the Scaffold so that ShowPopup below has a host to post to
    // through the same remembered popupHostState.
    PopupHost(hostState = popupHostState)
    Scaffold(
        topBar = {
            BandDebugTopBar(
                onBackClick = {
                    scope.launch {
                        // Runs in a scope bound to this composition, so a back action still
                        // running is cancelled if the screen leaves composition.
                        viewState.backClicked.action()
                    }
                }
            )
        },
        containerColor = LocalAppColors.current.backgroundPrimary,
        content = { paddingValues ->
            DebugSleepStatsContent(
                viewState = viewState,
                modifier = Modifier.padding(paddingValues)
            )
        }
    )
    // The effect is read on every recomposition, so a DataSaved value that stays in the state
    // keeps calling ShowPopup. Any other effect type is ignored here.
    uiEffect.value?.let { effect ->
        when (effect) {
            is DataSaved -> ShowPopup(
                hostState = popupHostState,
                title = localizedString(R.string.band_data_saved),
                icon = R.drawable.ic_onboarding_success,
                durationMillis = 0L,
            )

            else -> Unit
        }
    }
}

@Composable
internal fun DebugSleepStatsContent(
    viewState: ViewState,
    modifier: Modifier = Modifier
) {
    // Kept outside the inner columns because the dialog that reads it is drawn after the whole
    // column.
    var showResetDialog by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    Column(
        modifier = modifier
    ) {
        // Holds the chosen date and time. The row below edits it, and the save and delete clicks
        // read it at click time rather than capturing it once.
        val startTime = rememberDateTimeState()
        // Null until the user taps an option, so the screen starts with nothing selected and Save
        // disabled.
        var selectedSleepType by remember { mutableStateOf<SleepType?>(null) }
        Column(
            modifier = Modifier
        ) {
            SleepTimeRow(
                label = localizedString(R.string.start_time),
                state = startTime
            )
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = localizedString(R.string.band_sleep_type),
            )
            // Works as a single-choice list: each option writes its own SleepType into
            // selectedSleepType, replacing the previous one, and only the option equal to it shows
            // the check.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(LocalAppColors.current.backgroundSecondary)
                    .padding(12.dp)
                    .padding(horizontal = 8.dp),
            ) {
                SleepTypeOption(
                    title = localizedString(R.string.band_sleep_light),
                    selected = selectedSleepType == SleepType.LIGHT,
                    onSelect = { selectedSleepType = SleepType.LIGHT },
                )
                HorizontalDivider()
                SleepTypeOption(
                    title = localizedString(R.string.band_sleep_deep),
                    selected = selectedSleepType == SleepType.DEEP,
                    onSelect = { selectedSleepType = SleepType.DEEP },
                )
                HorizontalDivider()
                SleepTypeOption(
                    title = localizedString(R.string.band_sleep_awake),
                    selected = selectedSleepType == SleepType.AWAKE,
                    onSelect = { selectedSleepType = SleepType.AWAKE },
                )
            }
        }
        // A weighted spacer takes all the leftover height, which pushes the button column to the
        // bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))
        Column(
            modifier = Modifier
                .navigationBarsPadding()
        ) {
            // Enabled only while a sleep type is selected, so the null check inside the click is a
            // second guard on the same condition.
            ButtonIcon(
                text = localizedString(R.string.band_debug_button_save),
                enabled = (selectedSleepType != null),
                onClick = {
                    scope.launch {
                        // Both the sleep type and the date-time are read when the coroutine runs,
                        // so a later change of selection does not affect a save already launched.
                        selectedSleepType?.let { viewState.saveClicked.action(startTime.toLocalDateTime(), it) }
                    }
                }
            )
            Spacer(modifier = Modifier.height(12.dp))
            CompositeActionButton(
                text = localizedString(R.string.delete_health_data_button).uppercase(),
                onClick = {
                    scope.launch {
                        // Builds a callable from the view state and the current date-time state,
                        // then invokes it with this coroutine's scope.
                        DeleteForDayCoroutine(viewState, startTime)(this)
                    }
                }
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Does not clear anything itself; it only opens the confirmation dialog below.
            BaseButton(
                text = localizedString(R.string.clear_all_health_data_button),
                contentColor = LocalAppColors.current.destructive,
                onClick = {
                    showResetDialog = true
                }
            )
            Spacer(
                modifier = Modifier
                    .height(16.dp)
            )
        }
    }

    // Confirming starts the clear and closes the dialog at once without waiting. The launched job
    // uses this composable's scope, so removing the dialog does not cancel it.
    if (showResetDialog) {
        BandCalibrationScreen2(
            onDismiss = { showResetDialog = false },
            onConfirm = {
                scope.launch {
                    viewState.clearDataClicked.action()
                }
                showResetDialog = false
            }
        )
    }
}

@Composable
internal fun SleepTimeRow(
    label: String,
    state: DateTimeState,
    modifier: Modifier = Modifier
) {
    // Each flag controls one dialog. Both can be set at the same time, and each is reset by that
    // dialog's dismiss request or by its picker's onDismiss.
    val showDatePicker = remember { mutableStateOf(false) }
    // Where the time label sits on screen
    val timeTextOffset = remember { mutableStateOf(Offset.Zero) }
    val showTimePicker = remember { mutableStateOf(false) }

    // Prints a two-digit day and month, then the year, separated by spaces; for example, 5 March
    // 2024 becomes "05 03 2024".
    val dateFormat = DateTimeFormatter.ofPattern("dd MM yyy", Locale.getDefault())
    Box(modifier = modifier) {
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(LocalAppColors.current.backgroundSecondary)
                .padding(12.dp)
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label
            )
            Spacer(modifier = Modifier.weight(1f))
            // Keyed on the date, so the text is formatted again only when the chosen date changes,
            // not on every recomposition.
            val formattedDate = remember(state.dateDerived.value.currentDate) {
                state.dateDerived.value.currentDate.format(dateFormat)
            }
            Text(
                text = formattedDate,
                modifier = Modifier
                    .padding(2.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(LocalAppColors.current.backgroundPrimary)
                    .clip(RoundedCornerShape(12.dp))
                    .clickable {
                        // Opens the date dialog. The time text sets its own flag, so the two
                        // pickers open separately.
                        showDatePicker.value = true
                    }
                    .padding(12.dp)
            )
            Spacer(modifier = Modifier.width(2.dp))
            Text(
                text = state.timeDerived.value.formattedTime,
                modifier = Modifier
                    .padding(2.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(LocalAppColors.current.backgroundPrimary)
                    .clickable {
                        showTimePicker.value = true
                    }
                    .padding(12.dp)
                    .onGloballyPositioned {
                        // Stores the label's top-left corner in root coordinates after every
                        // layout pass, so the pickers get its latest on-screen position.
                        timeTextOffset.value = it.positionInRoot()
                    }
            )
        }
    }
    // Shown in a Dialog window, and the current stored label offset is passed to the picker when
    // the dialog composes.
    if (showTimePicker.value) {
        Dialog(
            onDismissRequest = { showTimePicker.value = false }
        ) {
            SleepTimePicker(
                state = state,
                offset = timeTextOffset.value,
                onDismiss = { showTimePicker.value = false }
            )
        }
    }
    if (showDatePicker.value) {
        Dialog(
            onDismissRequest = { showDatePicker.value = false }
        ) {
            SleepDatePicker(
                state = state,
                offset = timeTextOffset.value,
                onDismiss = { showDatePicker.value = false }
            )
        }
    }
}

/**
 * The whole row is the tap target. The check icon is drawn only for the selected option, and its
 * null description leaves the title as the only text read aloud.
 */
@Composable
internal fun SleepTypeOption(
    title: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onSelect: () -> Unit
) {
    Row(
        modifier = modifier
            .clickable(onClick = onSelect)
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
        )
        Spacer(modifier = Modifier.weight(1f))
        if (selected) {
            Icon(
                painter = painterResource(R.drawable.ic_check_20),
                contentDescription = null,
            )
        }
    }
}

/** The sleep type option in the compiled form its lambda (`ToggleContent`) calls: the flags and Composer first. */
internal fun SleepTypeOption(
    changed: Int,
    composer: androidx.compose.runtime.Composer,
    modifier: Modifier,
    title: String,
    onSelect: () -> Unit,
    selected: Boolean,
) = composer.composeBody { SleepTypeOption(title, selected, modifier, onSelect) }

/**
 * The sleep stats content in the compiled form the first commit's `SleepStatsPanelContent` calls:
 * the modifier given, no default mask; draws [DebugSleepStatsContent] with this composer.
 */
internal fun DebugSleepStatsContent(viewState: ViewState, modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
    composer.composeBody { DebugSleepStatsContent(viewState, modifier) }
