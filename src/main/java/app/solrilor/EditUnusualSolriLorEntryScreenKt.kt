/*
 * Renders the screen for editing or deleting one weight entry: a card with a date row, a weight
 * row and a read-only source row, then save and delete buttons and a delete confirmation dialog.
 * EditUnusualSolriLorEntryScreen wraps the content in a Scaffold and draws it only once a view
 * state exists. The content builds picker states from the view state's props and reports the
 * user's choices back through the state's saveClicked, deleteClicked, deleteConfirmResult and
 * backClicked actions, each launched in a coroutine. DateRow and WeightRow both delegate to
 * EditFieldRow, which expands its picker while the row is selected. Save, confirm-delete and back
 * taps are throttled by uptime marks kept in remembered state.
 */
package app.solrilor

import android.os.SystemClock
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.buttons.ButtonIcon
import app.ui.buttons.ButtonText
import com.jalvivo.obvibex.designsystem.molecule.picker.WeightUnit
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import renrelor.ui.UnusualWeightDeleteDialog as ConfirmationDialog
import divider.ListDivider as ItemDivider
import kotlinx.coroutines.launch
import app.compose2.LocalLocale as LocalLocaleProvider
import picker.DatePicker
import picker.DatePickerState
import picker.WeightPicker
import picker.WeightPickerState
import pickers.rememberDatePickerState
import pickers.rememberWeightPickerState
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import app.compose.draw.clickWithoutIndication as noRippleClickable
import androidx.compose.ui.res.stringResource
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle

/**
 * All editing state lives in remembered Compose state here; nothing reaches the view state until a
 * button or dialog callback invokes one of its actions.
 */
@Composable
internal fun AddWeightDataPointScreenContent(
    state: EditUnusualSolriLorEntryViewState,
    paddings: PaddingValues
) {
    val coroutineScope = rememberCoroutineScope()
    val datePickerProps = state.datePickerProps
    val weightPickerProps = state.weightPickerProps

    val datePickerState = rememberDatePickerState(
        initialDate = datePickerProps.date,
        minDate = datePickerProps.minDate,
        maxDate = datePickerProps.maxDate,
    )

    // Keyed on the incoming measurement system, so a new system from the view state resets the
    // unit; otherwise the unit picked with the picker's toggle survives recomposition.
    val weightUnitState = remember(weightPickerProps.measurementSystem) {
        mutableStateOf(weightPickerProps.measurementSystem.toWeightUnit())
    }

    // Picks the start value and allowed range in the active unit. For example, METRIC maps to KG,
    // so the picker starts at weightKg and spans 25 to 300. After switching to LB, the range
    // becomes 55 to 660 and the start value is weightLb.
    val (initialWeight, minWeight, maxWeight) = when (weightUnitState.value) {
        WeightUnit.KG -> Triple(weightPickerProps.weightKg, 25f, 300f)
        WeightUnit.LB -> Triple(weightPickerProps.weightLb, 55f, 660f)
    }

    val weightPickerState = rememberWeightPickerState(
        initialWeight = initialWeight,
        minimumWeight = minWeight,
        maximumWeight = maxWeight,
        weightUnit = weightUnitState.value,
    )

    // Selection flags for the two editable rows; both start false, so no picker is expanded when
    // the screen opens.
    val dateRowSelectedState = remember { mutableStateOf(false) }
    val weightRowSelectedState = remember { mutableStateOf(false) }
    // Drives the confirmation dialog's visibility; the delete button sets it and each dialog
    // callback clears it.
    val showDeleteDialogState = remember { mutableStateOf(false) }

    // Saving is only possible once the entry differs from its initial values
    val saveButtonEnableState = remember(state, weightPickerState) {
        // Any one of the date, the picked weight or the unit differing from its starting value
        // enables save; a unit that differs from the one derived from the view state's measurement
        // system counts on its own.
        derivedStateOf {
            datePickerState.currentDate != state.datePickerProps.date ||
                weightPickerState.selectedValue.floatValue != initialWeight ||
                weightUnitState.value != state.weightPickerProps.measurementSystem.toWeightUnit()
        }
    }

    // Uptime of the last accepted save tap; null means none has been accepted yet, so the first
    // tap always passes.
    val timeMarkState = remember { mutableStateOf<Long?>(null) }

    // Applies the Scaffold's paddings and marks them consumed as window insets, so descendants do
    // not pad for the same insets again.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(paddings)
            .consumeWindowInsets(paddings)
            .padding(horizontal = 20.dp)
    ) {
        Spacer(Modifier.height(24.dp))
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(LocalColors.current.backgroundSecondary)
        ) {
            // A tap on the date row selects it and deselects the weight row, so at most one picker
            // is open at a time.
            DateRow(
                datePickerState = datePickerState,
                dateFormat = datePickerProps.dateFormat,
                selected = dateRowSelectedState.value,
                onEditModeRequest = {
                    dateRowSelectedState.value = true; weightRowSelectedState.value = false
                },
                modifier = Modifier.testTag("unusualSolriLorDateRow"),
            )
            ItemDivider()
            // Unit changes from the picker update the local unit state, which recomputes the start
            // value and range above on the next composition.
            WeightRow(
                weightPickerState = weightPickerState,
                currentUnit = weightUnitState.value,
                onUnitChange = {
                    weightUnitState.value = it
                },
                selected = weightRowSelectedState.value,
                onEditModeRequest = {
                    weightRowSelectedState.value = true; dateRowSelectedState.value = false
                },
                modifier = Modifier.testTag("unusualSolriLorWeightRow"),
            )
            ItemDivider()
            // Read-only row naming where the entry came from; it has no click handler and no
            // picker.
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 17.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(id = R.string.unusual_weigh_in_edit_field_source),
                    color = LocalColors.current.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalTypography.current.caption,
                )
                // Weight 1f gives the source label the remaining width, end-aligned and ellipsized
                // to one line.
                Text(
                    text = stringResource(id = state.source.toSourceLabelRes()),
                    modifier = Modifier.weight(1f),
                    color = LocalColors.current.textPrimary,
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalTypography.current.caption,
                )
            }
        }
        Spacer(Modifier.weight(1f))
        // Enabled only while the derived state above reports a change.
        ButtonText(
            text = stringResource(id = R.string.unusual_weigh_in_edit_button_save),
            enabled = saveButtonEnableState.value
        )
        {
            // Ignore repeated taps within one second
            val current = SystemClock.uptimeMillis()
            val last = timeMarkState.value
            // A tap is accepted when none was recorded or the gap exceeds 1000 ms. With the last
            // tap at 5000, a tap at 5800 (gap 800) is dropped and one at 6001 (gap 1001) passes. A
            // gap of exactly 1000 is dropped.
            if (last == null || current - last > 1000) {
                timeMarkState.value = current
                coroutineScope.launch {

                    // The weight is not converted here; the raw picker value is sent together with
                    // the currently shown unit mapped back to a measurement system.
                    state.saveClicked.action(
                        datePickerState.currentDate,
                        weightPickerState.selectedValue.floatValue,
                        weightUnitState.value.toMeasurementSystem(),
                    )
                }

            }
        }
        Spacer(Modifier.height(16.dp))
        ButtonIcon(
            text = stringResource(id = R.string.unusual_weigh_in_edit_button_delete),
        )
        {
            // Opens the confirmation dialog and also notifies deleteClicked; the user's answer
            // arrives later through deleteConfirmResult.
            coroutineScope.launch {
                showDeleteDialogState.value = true
                state.deleteClicked.action()
            }
        }
        Spacer(Modifier.height(24.dp))
    }

    // Resolved during composition because stringResource is composable, while the dialog receives
    // plain strings.
    val deleteTitle = stringResource(id = R.string.unusual_weigh_in_edit_delete_confirm_title)
    val deleteSubtitle = stringResource(id = R.string.unusual_weigh_in_edit_delete_confirm_subtitle)
    val keepItText = stringResource(id = R.string.unusual_weigh_in_edit_delete_confirm_button_keep_it)
    // A separate throttle mark for the confirm button, independent of the save button's mark.
    val confirmTimeMarkState = remember { mutableStateOf<Long?>(null) }

    // The first callback reports true, the second reports false, and the third only hides the
    // dialog without reporting any result.
    ConfirmationDialog(
        showDeleteDialogState.value,
        {
            // Ignore repeated taps within one second
            val current = SystemClock.uptimeMillis()
            val last = confirmTimeMarkState.value
            if (last == null || current - last > 1000) {
                confirmTimeMarkState.value = current
                coroutineScope.launch {
                    // The dialog is hidden before the confirmed result is sent.
                    showDeleteDialogState.value = false
                    state.deleteConfirmResult.action(true)
                }
            }
        },
        {
            coroutineScope.launch {
                showDeleteDialogState.value = false
                state.deleteConfirmResult.action(false)
            }
        },
        { showDeleteDialogState.value = false },
        deleteTitle,
        deleteSubtitle,
        keepItText,
    )

}

/**
 * Formats the picker's current date with the given pattern and the composition locale, and shows
 * it in an EditFieldRow whose expanded content is the date picker.
 */
@Composable
fun DateRow(
    datePickerState: DatePickerState,
    dateFormat: String,
    selected: Boolean,
    onEditModeRequest: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean = true,
) {
    val locale = LocalLocaleProvider.current.locale
    // Rebuilt only when the pattern or locale changes; digits follow the DecimalStyle of the JVM
    // default locale, not the composition locale.
    val dateFormatter = remember(dateFormat, locale) {
        DateTimeFormatter.ofPattern(dateFormat, locale)
            .withDecimalStyle(DecimalStyle.ofDefaultLocale())
    }
    // derivedStateOf re-reads currentDate, so the label follows the picker without recreating the
    // formatter.
    val currentDateFormatted by remember(dateFormatter, datePickerState) {
        derivedStateOf { dateFormatter.format(datePickerState.currentDate) }
    }

    EditFieldRow(
        currentValue = currentDateFormatted,
        label = stringResource(id = R.string.unusual_weigh_in_edit_field_date),
        selected = selected,
        enabled = enabled,
        onEditModeRequest = onEditModeRequest,
        modifier = modifier,
    ) {
        DatePicker(datePickerState)
    }
}

@Composable
fun WeightRow(
    weightPickerState: WeightPickerState,
    currentUnit: WeightUnit,
    onUnitChange: (WeightUnit) -> Unit,
    selected: Boolean,
    onEditModeRequest: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean = true,
) {
    // Only the locale of this provider is used, and it is passed on to the weight picker.
    val labels = LocalLocaleProvider.current
    val kgLabel = stringResource(id = R.string.feature_profile_weight_kg)
    val lbLabel = stringResource(id = R.string.feature_profile_weight_lb)

    val currentWeightFormatted = remember(currentUnit, weightPickerState) {
        // Shows the float's default string, then a space, then the unit label. For example, 72.0
        // in KG gives "72.0" followed by the kg label string.
        derivedStateOf { "${weightPickerState.selectedValue.floatValue} ${if (currentUnit == WeightUnit.KG) kgLabel else lbLabel}" }
    }

    EditFieldRow(
        currentValue = currentWeightFormatted.value,
        label = stringResource(id = R.string.unusual_weigh_in_edit_field_weight),
        selected = selected,
        enabled = enabled,
        onEditModeRequest = onEditModeRequest,
        modifier = modifier,
    ) {
        WeightPicker(
            state = weightPickerState,
            labelForUnit = { if (it == WeightUnit.KG) kgLabel else lbLabel },
            onUnitChange = onUnitChange,
            locale = labels.locale,
        )
    }
}

/**
 * The state may be null; then only the top bar and an empty container are drawn, and back taps are
 * dropped inside ThrottledClickAction.
 */
@Composable
fun EditUnusualSolriLorEntryScreen(
    state: EditUnusualSolriLorEntryViewState?
) {
    val coroutineScope = rememberCoroutineScope()

    Scaffold(
        topBar = {
            val timeMark = remember { mutableStateOf<Long?>(null) }
            val throttledBackClick: () -> Unit = ThrottledClickAction(state, coroutineScope, timeMark)
            EditUnusualSolriLorEntryTopBar(onBackClick = throttledBackClick)
        },
        containerColor = LocalColors.current.backgroundPrimary,
    ) { paddings ->
        if (state != null) {
            AddWeightDataPointScreenContent(state, paddings)
        }
    }

}

/**
 * A tap anywhere in the column, header or open picker calls onEditModeRequest, with no ripple. The
 * enabled flag changes only the semantics and the value background; it does not block the tap.
 */
@Composable
fun EditFieldRow(
    currentValue: String,
    label: String,
    selected: Boolean,
    enabled: Boolean,
    onEditModeRequest: () -> Unit,
    modifier: Modifier?,
    pickerContent: @Composable () -> Unit
) {
    Column(
        modifier = (modifier ?: Modifier)
            .noRippleClickable(onEditModeRequest)
            .semantics(mergeDescendants = false) {
                this.selected = selected
                if (!enabled) disabled()
            }
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = label,
                modifier = Modifier.weight(1f),
                color = LocalColors.current.textSecondary,
                style = LocalTypography.current.caption,
            )
            val valueBackground = if (enabled) {
                LocalColors.current.backgroundPrimary
            } else {
                LocalColors.current.backgroundSecondary
            }
            Box(
                modifier = Modifier.background(valueBackground, RoundedCornerShape(6.dp)),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = currentValue,
                    modifier = Modifier.padding(horizontal = 11.dp, vertical = 6.dp),
                    color = if (selected) LocalColors.current.textAccent else LocalColors.current.textSecondary,
                    style = LocalTypography.current.body,
                )
            }
        }
        // The picker is composed only while the row is selected; it fades with a default tween and
        // expands or shrinks vertically.
        AnimatedVisibility(
            visible = selected,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            enter = fadeIn(animationSpec = tween()) + expandVertically(),
            exit = fadeOut(animationSpec = tween()) + shrinkVertically(),
        ) {
            pickerContent()
        }
    }
}

/**
 * An exhaustive when maps each source to its label string, so a new enum value fails to compile
 * until it is mapped.
 */
fun HealthDataPointSource.toSourceLabelRes(): Int =
    when (this) {
        HealthDataPointSource.HC_EXTERNAL -> R.string.steps_data_source_health_connect
        HealthDataPointSource.MOBILE_DEVICE -> R.string.steps_data_source_on_device_tracker
        HealthDataPointSource.BLE_DEVICE -> R.string.bttrm_smart_scale
        HealthDataPointSource.MANUAL -> R.string.steps_data_source_manually_added
    }

/**
 * IMPERIAL maps to LB and METRIC to KG; toMeasurementSystem below is its exact inverse, so either
 * conversion round-trips.
 */
fun MeasurementSystem.toWeightUnit(): WeightUnit =
    when (this) {
        MeasurementSystem.IMPERIAL -> WeightUnit.LB
        MeasurementSystem.METRIC -> WeightUnit.KG
    }

fun WeightUnit.toMeasurementSystem(): MeasurementSystem =
    when (this) {
        WeightUnit.KG -> MeasurementSystem.METRIC
        WeightUnit.LB -> MeasurementSystem.IMPERIAL
    }
