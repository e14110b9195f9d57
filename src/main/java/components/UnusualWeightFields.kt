/*
 * Builds the rows of a weight entry form. The date row and the weight row both go through one
 * private row, which shows a label and the current value, and below them a picker that animates in
 * while the row is expanded and enabled. The caller owns expansion and hears each tap through
 * onClick. Two extension functions convert between picker units and measurement systems and are
 * inverses of each other. A third maps a weight source to its label string.
 */
package components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose2.LocalLocale
import com.jalvivo.obvibex.designsystem.molecule.picker.WeightUnit
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import java.time.format.DateTimeFormatter
import picker.DatePicker
import picker.DatePickerState
import picker.WeightPicker
import picker.WeightPickerState
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

/**
 * The date row of a weight entry form: the entry's date in [dateFormat]; a tap runs [onClick],
 * and while [isExpanded] the date picker shows under the row.
 */
@Composable
fun UnusualWeightDatePicker(
    state: DatePickerState,
    dateFormat: String,
    isExpanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The formatter is rebuilt only when the pattern or the locale changes.
    val locale = LocalLocale.current.locale
    val formatter = remember(dateFormat, locale) { DateTimeFormatter.ofPattern(dateFormat, locale) }
    // The derived text is formatted from state.currentDate. It is remembered per formatter and
    // state, so a new pattern or locale gives a new derived value.
    val dateText by remember(formatter, state) { derivedStateOf { formatter.format(state.currentDate) } }
    UnusualWeightFieldRow(
        label = stringResource(R.string.unusual_weigh_in_edit_field_date),
        value = dateText,
        isExpanded = isExpanded,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
    ) {
        // The picker is the row's content lambda, so it is composed only while the row shows it.
        DatePicker(state = state)
    }
}

/**
 * The weight row of a weight entry form: the picked weight in [weightUnit]; a tap runs [onClick],
 * and while [isExpanded] the weight picker (with its unit column) shows under the row.
 */
@Composable
fun UnusualWeightPicker(
    state: WeightPickerState,
    weightUnit: WeightUnit,
    onWeightUnitChange: (WeightUnit) -> Unit,
    isExpanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val kgLabel = stringResource(R.string.feature_profile_weight_kg)
    val lbLabel = stringResource(R.string.feature_profile_weight_lb)
    // Both labels are resolved once. The value text and the picker's unit column therefore use the
    // same strings, and any unit other than KG shows the lb label.
    val unitLabel = if (weightUnit == WeightUnit.KG) kgLabel else lbLabel
    // The value uses Float's own text form, so a selected 72.0 in kg reads "72.0 kg".
    UnusualWeightFieldRow(
        label = stringResource(R.string.unusual_weigh_in_edit_field_weight),
        value = "${state.selectedValue.floatValue} $unitLabel",
        isExpanded = isExpanded,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
    ) {
        // A unit change goes straight to onWeightUnitChange. The row's label follows it only when
        // the caller passes the new weightUnit back.
        WeightPicker(
            state = state,
            labelForUnit = { if (it == WeightUnit.KG) kgLabel else lbLabel },
            onUnitChange = onWeightUnitChange,
            locale = LocalLocale.current.locale,
        )
    }
}

/**
 * Shared by both rows. The header row is the tap target, and the picker below it is shown or
 * hidden by isExpanded and enabled together.
 */
@Composable
private fun UnusualWeightFieldRow(
    label: String,
    value: String,
    isExpanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    picker: @Composable () -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // The whole padded header is clickable. When the row is disabled, taps do nothing.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = enabled, onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 17.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = label, color = LocalColors.current.textSecondary, style = LocalTypography.current.body, maxLines = 1)
            // The label keeps its own width and the value takes the rest, end-aligned, with each
            // held to one line.
            Text(
                text = value,
                modifier = Modifier.weight(1f),
                color = LocalColors.current.textPrimary,
                textAlign = TextAlign.End,
                style = LocalTypography.current.body,
                maxLines = 1,
            )
        }
        // A disabled row never shows its picker, even if the caller marks it expanded.
        AnimatedVisibility(visible = isExpanded && enabled) {
            picker()
        }
    }
}

/** The label of the place a weight entry came from. */
fun HealthDataPointSource.toSourceLabelRes(): Int =
    when (this) {
        // The when has no else branch, so adding a source to the enum without a label fails to
        // compile.
        HealthDataPointSource.HC_EXTERNAL -> R.string.steps_data_source_health_connect
        HealthDataPointSource.MOBILE_DEVICE -> R.string.steps_data_source_on_device_tracker
        HealthDataPointSource.BLE_DEVICE -> R.string.bttrm_smart_scale
        HealthDataPointSource.MANUAL -> R.string.steps_data_source_manually_added
    }

/** The picker's unit for a measurement system (the inverse of [toMeasurementSystem]). */
fun MeasurementSystem.toWeightUnit(): WeightUnit =
    when (this) {
        // Paired with toMeasurementSystem: IMPERIAL maps to LB and METRIC to KG, so converting
        // there and back returns the starting value.
        MeasurementSystem.IMPERIAL -> WeightUnit.LB
        MeasurementSystem.METRIC -> WeightUnit.KG
    }

/** The measurement system of a picker's unit. */
fun WeightUnit.toMeasurementSystem(): MeasurementSystem =
    when (this) {
        WeightUnit.KG -> MeasurementSystem.METRIC
        WeightUnit.LB -> MeasurementSystem.IMPERIAL
    }
