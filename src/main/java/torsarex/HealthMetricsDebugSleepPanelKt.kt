/*
 * Builds a debug screen for entering sleep stages and passing them to health-data actions.
 * BandDataEffectPopup remembers one SleepPanelState and a scroll state. It adds a top bar for
 * going back and adding stages, and shows a popup when the effect state carries a save or remove
 * result. SleepPanelContent lays out the source selector, one card per stage, the period summary
 * and the save, delete-for-period and clear-all buttons, and hands the shared SleepPanelState to
 * the view state's actions. Each stage card keeps its own DateTimeStates seeded from the stage,
 * edits them through DateTimeChip's date and time dialogs, and copies changes back into the stage.
 */
package torsarex

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import analytics.bracelet.DataRemoved
import analytics.bracelet.DataSaved
import analytics.bracelet.DataAction as BandDataAction
import bracelets.debug.selratix.DeleteConfirmDialog
import buttons.PrimaryButton
import buttons.PrimaryGhostButton
import buttons.SecondaryButton
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.obvibex.designsystem.molecule.popup.showIconPopup
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthdomain.model.sleep.StageTypes
import com.jalvivo.workoutme.R
import datetime.DateTimeState
import datetime.rememberDateTimeState
import kotlinx.coroutines.launch
import torsarex.SleepPanelState.StageItem
import androidx.compose.ui.res.stringResource as getStringResource
import app.theme.colorsLocal as LocalAppColors
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * Shared, immutable formatter for the date part of a DateTimeChip: two-digit day and month,
 * four-digit year, separated by dots.
 */
val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
/**
 * Used by SleepPeriodInfo to show the summary's start and end as date plus 24-hour time.
 */
val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateTimeChip(
    label: String,
    dateTimeState: DateTimeState,
    modifier: Modifier = Modifier
) {
    // derivedStateOf re-runs the format only when the read state behind dateTimeState.dateTime
    // changes, not on every recomposition of the chip.
    val formattedDate by remember { derivedStateOf { dateFormatter.format(dateTimeState.dateTime) } }
    // The two dialog flags are independent, so each chip opens its own time or date dialog without
    // touching other chips.
    var isTimeDialogVisible by remember { mutableStateOf(false) }
    var isDateDialogVisible by remember { mutableStateOf(false) }

    // Size of the chip row, used to size the picker dialogs
    var measuredSize by remember { mutableStateOf(IntSize.Zero) }

    Row(
        modifier = modifier.onGloballyPositioned { measuredSize = it.size },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(
            text = label
        )
        // Tapping the date text only raises the flag; the dialog itself is composed after the Row,
        // below.
        Text(
            text = formattedDate,
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(color = LocalAppColors.current.backgroundPrimary)
                .clickable {
                    isDateDialogVisible = true
                }
                .padding(6.dp)
        )
        Text(
            text = dateTimeState.time.value.format(),
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(color = LocalAppColors.current.backgroundPrimary)
                .clickable {
                    isTimeDialogVisible = true
                }
                .padding(6.dp)
        )
    }

    // Neither dialog has confirm or cancel buttons: the picker writes straight into
    // dateTimeState's picker state, so edits apply as they are made, and dismissing only hides the
    // dialog.
    if (isTimeDialogVisible) {
        Dialog(
            onDismissRequest = {
                isTimeDialogVisible = false
            }
        ) {
            Surface(
                modifier = Modifier.widthIn(min = with(LocalDensity.current) { measuredSize.width.toDp() })
            ) {
                TimePicker(state = dateTimeState.timePickerState)
            }
        }
    }

    if (isDateDialogVisible) {
        Dialog(
            onDismissRequest = {
                isDateDialogVisible = false
            }
        ) {
            Surface(
                modifier = Modifier.widthIn(min = with(LocalDensity.current) { measuredSize.width.toDp() })
            ) {
                DatePicker(state = dateTimeState.datePickerState)
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BandDataEffectPopup(
    viewState: HealthMetricsDebugSleepPanelViewState,
    uiEffect: State<BandDataAction?>
) {
    val coroutineScope = rememberCoroutineScope()
    val popupHostState = rememberPopupHostState()
    PopupHost(
        hostState = popupHostState,
    )

    // Remembered without keys, so one SleepPanelState lives for as long as this composable stays
    // in composition. It starts with one sleeping stage from 22:00 to 23:00 on the date read at
    // first composition, with BLE_DEVICE as the source.
    val sleepState = remember {
        SleepPanelState(
            arrayOf(
                StageItem(
                    LocalDateTime.of(LocalDate.now(), LocalTime.of(22, 0)),
                    LocalDateTime.of(LocalDate.now(), LocalTime.of(23, 0)),
                    StageTypes.STAGE_TYPE_SLEEPING
                )
            ),
            HealthDataPointSource.BLE_DEVICE
        )
    }
    val scrollState = rememberScrollState()

    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(
                        onClick = {
                            coroutineScope.launch {
                                // Runs in the composition-bound scope, so the launched work is
                                // cancelled if this screen leaves composition.
                                viewState.actions.onBackClick()
                            }
                        }
                    ) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(
                        onClick = {
                            sleepState.addStage()
                            // Bring the newly added stage into view
                            coroutineScope.launch {
                                scrollState.animateScrollTo(scrollState.maxValue)
                            }
                        }
                    ) {
                        Icon(Icons.Default.Add, contentDescription = null)
                    }
                }
            )
        },
        containerColor = LocalAppColors.current.backgroundPrimary,
        content = { paddingValues ->
            SleepPanelContent(
                viewState = viewState,
                sleepState = sleepState,
                modifier = Modifier.padding(paddingValues),
                scrollState = scrollState
            )
        }
    )

    // Reading uiEffect.value during composition subscribes this composable to the effect. A new
    // DataSaved or DataRemoved value recomposes it and shows a popup with the matching string and
    // the action's timestamp. Any other action type, and null, show nothing.
    uiEffect.value?.also { data ->
        when (data) {
            is DataSaved -> {
                popupHostState.showIconPopup(
                    title = getStringResource(R.string.band_data_saved),
                    icon = R.drawable.ic_onboarding_success,
                    timestamp = data.timestamp
                )
            }

            is DataRemoved -> {
                popupHostState.showIconPopup(
                    title = getStringResource(R.string.band_data_removed),
                    icon = R.drawable.ic_onboarding_success,
                    timestamp = data.timestamp
                )
            }

            else -> Unit
        }
    }
}

/**
 * Takes the scroll state from its caller so the top bar's add button can scroll this same column.
 * Without one it makes its own.
 */
@Composable
fun SleepPanelContent(
    viewState: HealthMetricsDebugSleepPanelViewState,
    sleepState: SleepPanelState,
    modifier: Modifier,
    scrollState: ScrollState = rememberScrollState()
) {
    var showDeleteConfirmDialog by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    // Same mutable list as sleepState.stages, so the Remove callbacks below change the panel state
    // directly.
    val sleepStates = sleepState.stages

    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
    ) {
        Column(
            modifier = Modifier
                .padding(
                    vertical = 16.dp
                ),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The selector only reports the choice, and this lambda stores it in
            // sleepState.source.
            SourceSelector(
                source = sleepState.source.value,
                onSourceSelected = {
                    sleepState.source.value = it
                }
            )

            for (item in sleepStates) {
                // Keying by the item ties each card's remembered DateTimeStates and menu flag to
                // that stage object. Removing a middle stage then does not shift remembered picker
                // values onto its neighbours.
                key(item) {
                    SleepStageItem(
                        stage = item,
                        enabled = sleepStates.size > 1,
                        onClick = {
                            sleepStates.remove(item)
                        }
                    )
                }
            }

            // Reads the panel state's start, end and duration values, so the summary follows stage
            // edits as long as those values update.
            SleepPeriodInfo(
                viewState = sleepState
            )
        }

        Spacer(Modifier.weight(1f))

        PrimaryButton(
            text = getStringResource(R.string.band_debug_button_save),
            onClick = {
                coroutineScope.launch {
                    // Save and delete-for-period both receive the whole SleepPanelState, and the
                    // action decides what to read from it. Clear-all below takes no argument.
                    viewState.actions.onSaveClick(sleepState)
                }
            }
        )

        Spacer(Modifier.size(12.dp))

        PrimaryGhostButton(
            text = getStringResource(R.string.delete_health_data_for_period_button).uppercase(),
            onClick = {
                coroutineScope.launch {
                    viewState.actions.onDeleteForPeriodClick(sleepState)
                }
            }
        )

        Spacer(Modifier.size(12.dp))

        // Clear-all does not call the action directly. It only opens the confirmation dialog.
        SecondaryButton(
            text = getStringResource(R.string.clear_all_health_data_button),
            onClick = { showDeleteConfirmDialog = true },
            color = LocalAppColors.current.negativeAction
        )

        Spacer(Modifier.size(16.dp))
    }

    // On confirm the action is launched and the dialog closes at once, without waiting for the
    // action to finish.
    if (showDeleteConfirmDialog) {
        DeleteConfirmDialog(
            onCancelClick = {
                showDeleteConfirmDialog = false
            },
            onDeleteCallback = {
                coroutineScope.launch {
                    viewState.actions.onClearAllClick()
                }
                showDeleteConfirmDialog = false
            }
        )
    }
}

@Composable
fun SleepPeriodInfo(viewState: SleepPanelState, modifier: Modifier = Modifier) {
    val formattedStartDateTime = dateTimeFormatter.format(viewState.startTime.value)
    val formattedEndDateTime = dateTimeFormatter.format(viewState.endTime.value)
    // toHours gives whole hours and toMinutesPart the minutes left over. For 90 minutes this gives
    // 1 and 30, shown as "1h 30m", and for 25 hours 10 minutes it gives "25h 10m".
    val durationInHours = viewState.duration.value.toHours()
    val durationInMinutes = viewState.duration.value.toMinutesPart()

    Text(
        text = """
            $formattedStartDateTime - $formattedEndDateTime
            Duration: ${durationInHours}h ${durationInMinutes}m
        """.trimIndent(),
        modifier = modifier
    )
}

@Composable
fun SleepStageItem(
    stage: StageItem,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    var isStageTypeMenuVisible by remember { mutableStateOf(false) }

    // Seeded from the stage's current times on first composition. After that, edits live in these
    // states until the effect below copies them back.
    val startDateTime = rememberDateTimeState(
        dateTime = stage.startTime.value
    )
    val endDateTime = rememberDateTimeState(
        dateTime = stage.endTime.value
    )

    // Write the edited times back to the stage
    LaunchedEffect(
        startDateTime.dateTime,
        endDateTime.dateTime
    ) {
        stage.startTime.value = startDateTime.dateTime
        stage.endTime.value = endDateTime.dateTime
    }

    Card(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The stage type's enum name is the tap target that opens the type menu.
            Text(
                text = stage.stageType.value.name,
                modifier = Modifier.clickable { isStageTypeMenuVisible = true }
            )
            DropdownMenu(
                expanded = isStageTypeMenuVisible,
                onDismissRequest = { isStageTypeMenuVisible = false }
            ) {
                // Lists every StageTypes constant. Choosing one writes it straight into the stage
                // and closes the menu.
                StageTypes.values().forEach { type ->
                    DropdownMenuItem(
                        text = { Text(type.name) },
                        onClick = {
                            stage.stageType.value = type
                            isStageTypeMenuVisible = false
                        }
                    )
                }
            }
            // Each chip edits its own DateTimeState and has no access to the stage. The write-back
            // happens only through the LaunchedEffect above.
            DateTimeChip(label = "Start:", dateTimeState = startDateTime)
            DateTimeChip(label = "End:", dateTimeState = endDateTime)
            if (enabled) {
                // onClick is the caller's removal callback, and this card does not remove itself.
                TextButton(onClick = onClick) {
                    Text(text = "Remove")
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SourceSelector(
    source: HealthDataPointSource,
    onSourceSelected: (HealthDataPointSource) -> Unit,
    modifier: Modifier = Modifier
) {
    var expanded by remember { mutableStateOf(false) }
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier
    ) {
        Text(text = "Source:")
        // Tapping the anchor toggles the menu, and dismissing it always closes the menu.
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded = !expanded }
        ) {
            // Read-only with an empty change handler, so the source can change only by picking a
            // menu entry. menuAnchor positions the menu against this field.
            TextField(
                value = source.name,
                onValueChange = {},
                readOnly = true,
                modifier = Modifier.menuAnchor(),
                trailingIcon = {
                    ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
                }
            )
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false }
            ) {
                // Offers every HealthDataPointSource constant. The choice goes up through
                // onSourceSelected, and the menu then closes.
                HealthDataPointSource.values().forEach {
                    DropdownMenuItem(
                        text = {
                            Text(it.name)
                        },
                        onClick = {
                            onSourceSelected(it)
                            expanded = false
                        }
                    )
                }
            }
        }
    }
}
