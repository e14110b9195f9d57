/*
 * Renders the screen for editing one saved weight entry: a top bar with a back action and, only
 * when the state is Available, a form with date and weight pickers, a read-only source row, and
 * save and delete controls. EditWeightEntryScreen hosts the scaffold and hands Available states to
 * EditWeightEntryScreenContent. The content keeps the picker, unit, expansion and dialog state
 * locally in Compose. It reports what the user decides by launching the action callbacks held in
 * the state on a remembered coroutine scope. Back, save and confirm-delete clicks use the same
 * one-second guard, and each keeps its own timestamp.
 */
package app.editweight

import android.os.SystemClock
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import buttons.UnusualWeightEntryButton
import buttons.UnusualWeightTextButton
import com.jalvivo.obvibex.designsystem.molecule.picker.WeightUnit
import com.jalvivo.workoutme.R
import components.UnusualWeightDatePicker
import components.UnusualWeightPicker
import components.toMeasurementSystem
import components.toSourceLabelRes
import components.toWeightUnit
import renrelor.ui.UnusualWeightDeleteDialog
import divider.ListDivider
import kotlinx.coroutines.launch
import pickers.rememberDatePickerState
import pickers.rememberWeightPickerState
import picker.roundToTenth
import androidx.compose.ui.res.stringResource
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

@Composable
fun EditWeightEntryScreen(viewState: EditWeightState) {
    // The scope belongs to this composition, so a back action still running is cancelled if the
    // screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    Scaffold(
        topBar = {
            var lastBackClickTime by remember { mutableStateOf<Long?>(null) }
            EditWeightTopBarContent(
                onBackClick = {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val lastClick = lastBackClickTime
                    // Ignores repeated clicks within one second
                    if (lastClick == null || uptimeMillis - lastClick > 1000L) {
                        // The timestamp changes only for accepted clicks, so the window counts
                        // from the last click that went through. For example, clicks at 5000, 5800
                        // and 6001 ms uptime fire the first and third. A gap of exactly 1000 ms is
                        // still ignored because the test is strictly greater.
                        lastBackClickTime = uptimeMillis
                        // backClicked is nullable; when it is null the click is still recorded but
                        // nothing runs.
                        coroutineScope.launch { viewState.backClicked?.action() }
                    }
                }
            )
        },
        containerColor = LocalColors.current.backgroundPrimary,
        content = { innerPadding ->
            if (viewState is EditWeightState.Available) {
                // Any other state type leaves the body empty while the top bar stays usable.
                EditWeightEntryScreenContent(
                    state = viewState,
                    innerPadding = innerPadding
                )
            }
        }
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun EditWeightEntryScreenContent(
    state: EditWeightState.Available,
    innerPadding: PaddingValues
) {
    val coroutineScope = rememberCoroutineScope()
    val weightPickerProps = state.weightPickerProps
    val datePickerProps = state.datePickerProps
    // Keyed on the state's measurement system: a unit the user picks survives recomposition, but
    // it is reset whenever the incoming system changes.
    var selectedUnit by remember(weightPickerProps.measurementSystem) {
        mutableStateOf(weightPickerProps.measurementSystem.toWeightUnit())
    }
    val datePickerState = rememberDatePickerState(
        initialDate = datePickerProps.date,
        maxDate = datePickerProps.maxDate,
        minDate = datePickerProps.minDate
    )
    // Chooses the start value and bounds for the selected unit: 25 to 300 for KG and 55 to 660 for
    // LB. Each unit reads its own stored weight instead of converting the other.
    val (initialWeight, minimumWeight, maximumWeight) = when (selectedUnit) {
        WeightUnit.KG -> Triple(weightPickerProps.weightKg, 25f, 300f)
        WeightUnit.LB -> Triple(weightPickerProps.weightLb, 55f, 660f)
    }
    val weightPickerState = rememberWeightPickerState(
        initialWeight = initialWeight,
        minimumWeight = minimumWeight,
        maximumWeight = maximumWeight,
        weightUnit = selectedUnit
    )
    // Local UI flags that are not reported to the state; they start collapsed and hidden.
    var isDatePickerExpanded by remember { mutableStateOf(false) }
    var isWeightPickerExpanded by remember { mutableStateOf(false) }
    var showDeleteDialog by remember { mutableStateOf(false) }
    // Save is enabled once the date, the rounded weight or the unit differs from what the state
    // supplied. Moving a value and then putting it back disables save again. The derived value
    // recomputes when the snapshot state it reads changes, and the block is rebuilt when state or
    // weightPickerState changes.
    val isSaveEnabled by remember(state, weightPickerState) {
        derivedStateOf {
            datePickerState.currentDate != datePickerProps.date ||
                weightPickerState.selectedValue.floatValue.roundToTenth() != initialWeight ||
                selectedUnit != weightPickerProps.measurementSystem.toWeightUnit()
        }
    }

    // verticalScroll comes before padding, so the Scaffold insets and side margins scroll with the
    // content. consumeWindowInsets marks that padding as already applied for descendants.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(innerPadding)
            .consumeWindowInsets(innerPadding)
            .padding(horizontal = 20.dp)
    ) {
        Spacer(Modifier.height(24.dp))
        // Date, weight and source rows share one rounded card background.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(LocalColors.current.backgroundSecondary)
        ) {
            // Tapping the date row toggles it and always collapses the weight row; the weight row
            // mirrors this. Since both start collapsed, at most one picker is open at a time.
            UnusualWeightDatePicker(
                state = datePickerState,
                dateFormat = datePickerProps.dateFormat,
                isExpanded = isDatePickerExpanded,
                onClick = {
                    isDatePickerExpanded = !isDatePickerExpanded
                    isWeightPickerExpanded = false
                },
                modifier = Modifier.testTag("editWeightEntityDateRow"),
                enabled = state.isFieldsEditable
            )
            ListDivider()

            // A unit change replaces selectedUnit, which reruns the bounds choice above and counts
            // toward enabling save.
            UnusualWeightPicker(
                state = weightPickerState,
                weightUnit = selectedUnit,
                onWeightUnitChange = { selectedUnit = it },
                isExpanded = isWeightPickerExpanded,
                onClick = {
                    isWeightPickerExpanded = !isWeightPickerExpanded
                    isDatePickerExpanded = false
                },
                modifier = Modifier.testTag("editWeightEntityWeightRow"),
                enabled = state.isFieldsEditable
            )
            ListDivider()

            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 17.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.unusual_weigh_in_edit_field_source),
                    color = LocalColors.current.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalTypography.current.body
                )
                // weight(1f) gives the value the remaining width so it can end-align, while the
                // label keeps its natural width. Both cut off with an ellipsis on one line.
                Text(
                    text = stringResource(id = state.source.toSourceLabelRes()),
                    modifier = Modifier.weight(1f),
                    color = LocalColors.current.textPrimary,
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalTypography.current.body
                )
            }
        }

        // Read-only entries get an explanatory caption under the card instead of the buttons.
        if (!state.isFieldsEditable) {
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(id = R.string.weight_data_edit_data_not_editable_description),
                color = LocalColors.current.textTertiary,
                style = LocalTypography.current.caption
            )
        }

        Spacer(Modifier.weight(1f))

        // Save and delete controls exist only for editable entries; otherwise only the bottom
        // spacing remains.
        if (state.isFieldsEditable) {
            Spacer(Modifier.height(24.dp))
            val buttonText = stringResource(id = R.string.unusual_weigh_in_edit_button_save)
            var lastSaveClickTime by remember { mutableStateOf<Long?>(null) }

            UnusualWeightEntryButton(
                label = buttonText,
                enabled = isSaveEnabled,
                onClick = {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val lastClick = lastSaveClickTime
                    // Ignores repeated clicks within one second
                    if (lastClick == null || uptimeMillis - lastClick > 1000L) {
                        lastSaveClickTime = uptimeMillis
                        coroutineScope.launch {
                            // Sends the values as they are at click time: the current date, the
                            // rounded weight in the selected unit, and that unit converted back to
                            // a measurement system.
                            state.saveClicked.action(
                                datePickerState.currentDate,
                                weightPickerState.selectedValue.floatValue.roundToTenth(),
                                selectedUnit.toMeasurementSystem()
                            )
                        }
                    }
                }
            )
            Spacer(Modifier.height(16.dp))

            val deleteText = stringResource(id = R.string.unusual_weigh_in_edit_button_delete)
            UnusualWeightTextButton(text = deleteText, onClick = {
                coroutineScope.launch {
                    // The dialog flag is set before deleteClicked is reported, and this button has
                    // no click guard.
                    showDeleteDialog = true
                    state.deleteClicked.action()
                }
            })
        }
        Spacer(Modifier.height(24.dp))
    }

    val title = stringResource(id = R.string.weight_data_delete_confirm_dialog_title)
    val description = stringResource(id = R.string.weight_data_delete_confirm_dialog_subtitle)
    val keepText = stringResource(id = R.string.unusual_weigh_in_edit_delete_confirm_button_keep_it)
    var lastDeleteClickTime by remember { mutableStateOf<Long?>(null) }
    // Composed after the Column and driven only by showDeleteDialog, which the delete button sets.
    UnusualWeightDeleteDialog(
        isShown = showDeleteDialog,
        onDelete = {
            val uptimeMillis = SystemClock.uptimeMillis()
            val lastClick = lastDeleteClickTime
            // Ignores repeated clicks within one second
            if (lastClick == null || uptimeMillis - lastClick > 1000L) {
                lastDeleteClickTime = uptimeMillis
                coroutineScope.launch {
                    // Confirming hides the dialog first, then reports true, under the same
                    // one-second guard as save.
                    showDeleteDialog = false
                    state.deleteConfirmResult.action(true)
                }
            }
        },
        onDismiss = {
            coroutineScope.launch {
                // Dismiss reports false with no guard. The cancel path below only closes the
                // dialog and sends no result to deleteConfirmResult.
                showDeleteDialog = false
                state.deleteConfirmResult.action(false)
            }
        },
        onCancel = {
            showDeleteDialog = false
        },
        title = title,
        description = description,
        deleteText = keepText
    )
}
