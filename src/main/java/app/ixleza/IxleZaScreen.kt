/*
 * Builds a Compose form for entering one set of scale measurements with a chosen date, time and
 * data source, and for deleting stored data for a day or clearing it all. IxleZaContent keeps all
 * form state in remembered Compose state: a date picker state, a TimePickerProps state, a
 * ScaleMeasurementsFields holder whose fields are text states, and the selected
 * HealthDataPointSource. ScaleTextField binds each measurement state to a LabeledTextField, and
 * DataSourceDropdown uses dataSourceName to show and pick the source. The save, delete and clear
 * actions are suspend callbacks supplied by the caller and are launched in a coroutine scope tied
 * to the composition. Delete and clear first pass through a confirmation dialog.
 */
package app.ixleza

import actions.SuspendAction
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import buttons.SecondaryButton
import buttons.TertiaryButton
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.workoutme.R
import datepicker.DatePickerContent
import datepicker.rememberDatePickerState
import datepicker.selectedDate
import kotlinx.coroutines.launch
import popup.AnchoredPopup
import scalefields.IxleZaRecord
import scale.debug2.ScaleMeasurementsFields
import androidx.compose.ui.res.stringResource
import textfield.InputType
import textfield.LabeledTextField
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import timepicker.TimePickerContent
import app.timepicker.TimePickerProps
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

/**
 * Shows the current source as a read-only text field that opens a menu listing every
 * HealthDataPointSource entry; the component does not hold the selection itself, so the caller
 * must feed the chosen value back through source after onSourceChange fires.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DataSourceDropdown(
    source: HealthDataPointSource,
    onSourceChange: (HealthDataPointSource) -> Unit,
    modifier: Modifier,
) {
    // Only the open or closed flag is local; it survives recomposition but resets if this
    // composable leaves the composition.
    var expanded by remember { mutableStateOf(false) }

    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = it },
        modifier = modifier,
    ) {
        // readOnly with an empty onValueChange keeps typing from changing the text, so the field
        // only ever reflects source; menuAnchor ties the menu's position and tap-to-expand
        // behaviour to this field.
        OutlinedTextField(
            value = dataSourceName(source),
            onValueChange = {},
            readOnly = true,
            modifier = Modifier.menuAnchor().fillMaxWidth(),
        )
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // Items follow declaration order of entries, so a new HealthDataPointSource value
            // shows up here automatically, but dataSourceName must also gain a branch because its
            // when is used as an exhaustive expression.
            HealthDataPointSource.entries.forEach { item ->
                DropdownMenuItem(
                    text = { Text(dataSourceName(item)) },
                    onClick = {
                        onSourceChange(item)
                        expanded = false
                    },
                )
            }
        }
    }
}

/**
 * Owns the whole form state and hands finished values to the three caller actions; nothing is
 * stored or deleted here, the actions are only launched.
 */
@Composable
fun IxleZaContent(
    clearDataClicked: SuspendAction<Unit>,
    savedClicked: SuspendAction<IxleZaRecord>,
    deleteForDayClicked: SuspendAction<LocalDate>,
    isLoading: Boolean,
    modifier: Modifier,
) {
    // Coroutines launched from this scope are cancelled when IxleZaContent leaves the composition,
    // so a save or delete still running at that point is cancelled with it.
    val coroutineScope = rememberCoroutineScope()
    // One FocusRequester is shared by all eleven measurement fields.
    val focusRequester = remember { FocusRequester() }
    // Its hour and minute seed the time state only on the first composition, because the remember
    // block below runs once.
    val calendar = Calendar.getInstance()
    val currentDate = LocalDate.now()

    // Starts on today and allows picking from one year before today to one year after it.
    val currentDatePickerState =
        rememberDatePickerState(
            selectedDate = currentDate,
            lastSelectableDate = LocalDate.now().plusYears(1),
            firstSelectableDate = LocalDate.now().minusYears(1),
        )
    var showDatePickerDialog by remember {
        mutableStateOf(false)
    }
    // Kept as a MutableState object rather than a delegated var so the state itself can be handed
    // to TimePickerContent, while the label and the save read its current value.
    val currentTimeState =
        remember {
            mutableStateOf(
                TimePickerProps(
                    hour = calendar.get(Calendar.HOUR_OF_DAY),
                    minute = calendar.get(Calendar.MINUTE),
                    show24HoursFormat = isLoading,
                ),
            )
        }
    var showTimePickerDialog by remember { mutableStateOf(false) }

    // Formats the date label with the device's default locale.
    val dateFormatter = DateTimeFormatter.ofPattern("dd MM yyy", Locale.getDefault())
    // Holds one text state per measurement, remembered once so entered text survives
    // recomposition.
    val measurementsFields = remember { ScaleMeasurementsFields() }
    // New entries default to MANUAL until the dropdown changes it.
    var selectedDataSource by remember { mutableStateOf(HealthDataPointSource.MANUAL) }
    // Size of the time field, handed to the picker popups
    var timeFieldSize by remember { mutableStateOf(IntSize.Zero) }

    // Confirmation dialogs
    var showDeleteDialog by remember { mutableStateOf(false) }
    var showClearDialog by remember { mutableStateOf(false) }

    // Dialogs are composed only while their flag is true; each confirm launches the action and
    // closes the dialog at once, without waiting for the action to finish.
    if (showDeleteDialog) {
        ConfirmationDialog(
            onConfirm = {
                coroutineScope.launch { deleteForDayClicked(currentDatePickerState.selectedDate) }
                showDeleteDialog = false
            },
            onDismiss = { showDeleteDialog = false },
            title = stringResource(R.string.delete_scale_data_for_this_day_button),
            message =
                stringResource(
                    R.string.scale_debug_clear_mock_data_for_the_day_confirmation,
                    currentDatePickerState.selectedDate.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")),
                ),
        )
    }

    // Clearing passes Unit because the action takes no input, and its message, unlike the delete
    // one, does not depend on the selected date.
    if (showClearDialog) {
        ConfirmationDialog(
            onConfirm = {
                coroutineScope.launch { clearDataClicked(Unit) }
                showClearDialog = false
            },
            onDismiss = { showClearDialog = false },
            title = stringResource(R.string.clear_all_scale_data_button),
            message = stringResource(R.string.scale_debug_clear_all_mock_data_confirmation),
        )
    }

    // Three stacked parts: the date and time chips, a scrolling list of measurement fields that
    // takes the remaining height, and the source picker with the action buttons at the bottom.
    Column(
        modifier = modifier.padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            // Keyed on the selected date so the string is reformatted only when the date changes.
            val selectedDateText =
                remember(currentDatePickerState.selectedDate) {
                    currentDatePickerState.selectedDate.format(dateFormatter)
                }
            // Tapping the date chip only raises the flag; the popup itself is composed after the
            // Column.
            Text(
                text = selectedDateText,
                modifier =
                    Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(LocalAppColors.current.fieldBackground)
                        .clip(RoundedCornerShape(12.dp))
                        .clickable { showDatePickerDialog = true }
                        .padding(16.dp),
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Placed after padding, onSizeChanged reports the size of the text inside the 16 dp
            // padding, not the whole clickable chip.
            Text(
                text = currentTimeState.value.formattedTime,
                modifier =
                    Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(LocalAppColors.current.fieldBackground)
                        .clickable { showTimePickerDialog = true }
                        .padding(16.dp)
                        .onSizeChanged { timeFieldSize = it },
            )
        }

        // weight(1f) gives this list whatever height the chips and bottom controls leave, and
        // verticalScroll lets the fields scroll within it, so the bottom buttons stay on screen
        // however many fields there are.
        Column(
            modifier =
                Modifier
                    .padding(vertical = 16.dp)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .weight(1f),
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Fields use ScaleTextField's default InputType.Decimal(5) unless another input type
            // is passed.
            ScaleTextField(
                title = stringResource(R.string.scale_debug_unit_weight_title),
                valueState = measurementsFields.weight,
                focusRequester = focusRequester,
            )
            ScaleTextField(stringResource(R.string.scale_debug_unit_bmi_title), measurementsFields.bmi, focusRequester)
            ScaleTextField(stringResource(R.string.scale_debug_unit_body_fat_title), measurementsFields.fat, focusRequester)
            // Only this field overrides the input type, taking integers.
            ScaleTextField(
                stringResource(R.string.scale_debug_unit_visceral_fat_title),
                measurementsFields.zaldeVio,
                focusRequester,
                InputType.Integer,
            )
            ScaleTextField(
                stringResource(R.string.scale_debug_unit_muscle_mass_title),
                measurementsFields.muscleKg,
                focusRequester,
            )
            ScaleTextField(
                stringResource(R.string.scale_debug_unit_water_title),
                measurementsFields.fenmeTo,
                focusRequester,
            )
            ScaleTextField(
                stringResource(R.string.scale_debug_unit_bmi_level_title),
                measurementsFields.bmiLevel,
                focusRequester,
            )
            ScaleTextField(
                stringResource(R.string.scale_debug_unit_body_fat_level_title),
                measurementsFields.bodyFatLevel,
                focusRequester,
            )
            ScaleTextField(
                stringResource(R.string.scale_debug_unit_visceral_fat_level_title),
                measurementsFields.zaldeVioLevel,
                focusRequester,
            )
            ScaleTextField(
                stringResource(R.string.scale_debug_unit_muscle_mass_level_title),
                measurementsFields.muscleLevel,
                focusRequester,
            )
            ScaleTextField(
                stringResource(R.string.scale_debug_unit_water_level_title),
                measurementsFields.waterLevel,
                focusRequester,
            )
        }

        Column(modifier = Modifier.navigationBarsPadding()) {
            // Data source selection
            DataSourceDropdown(
                source = selectedDataSource,
                onSourceChange = { selectedDataSource = it },
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(12.dp))

            val saveText = stringResource(R.string.save_button)
            // Saving is possible once any measurement has been entered
            val isSaveEnabled =
                listOf(
                    measurementsFields.weight,
                    measurementsFields.bmi,
                    measurementsFields.fat,
                    measurementsFields.zaldeVio,
                    measurementsFields.muscleKg,
                    measurementsFields.fenmeTo,
                    measurementsFields.bmiLevel,
                    measurementsFields.bodyFatLevel,
                    measurementsFields.zaldeVioLevel,
                    measurementsFields.muscleLevel,
                    measurementsFields.waterLevel,
                ).any { it.value.text.isNotEmpty() }
            // isSaveEnabled is recomputed on recomposition because each field's value is read
            // above; entering text only in the weight field enables the button, and clearing that
            // text disables it again.
            PrimaryButton(
                text = saveText,
                enabled = isSaveEnabled,
                onClick = {
                    coroutineScope.launch {
                        // The record is built when the click runs, so it takes the date, time and
                        // source selected at that moment together with the fields holder.
                        savedClicked(
                            IxleZaRecord(
                                date = currentDatePickerState.selectedDate,
                                time = currentTimeState.value,
                                fields = measurementsFields,
                                source = selectedDataSource,
                            ),
                        )
                    }
                },
            )
            Spacer(modifier = Modifier.height(12.dp))

            // Delete and clear only open their confirmation dialogs; the actions run from the
            // dialogs' confirm callbacks above.
            SecondaryButton(
                text = stringResource(R.string.delete_scale_data_for_this_day_button).uppercase(),
                onClick = { showDeleteDialog = true },
            )
            Spacer(modifier = Modifier.height(12.dp))

            TertiaryButton(
                text = stringResource(R.string.clear_all_scale_data_button).uppercase(),
                color = LocalAppColors.current.destructive,
                onClick = { showClearDialog = true },
            )
        }
    }
    Spacer(modifier = Modifier.height(16.dp))

    // Popups are composed outside the Column so they take no part in its layout, and each closes
    // by resetting its flag on dismiss.
    if (showTimePickerDialog) {
        AnchoredPopup(
            onDismissRequest = { showTimePickerDialog = false },
            anchorSize = timeFieldSize,
        ) {
            TimePickerContent(timeState = currentTimeState)
        }
    }

    if (showDatePickerDialog) {
        AnchoredPopup(
            onDismissRequest = { showDatePickerDialog = false },
            anchorSize = timeFieldSize,
        ) {
            // The date popup works on currentDatePickerState directly, so the label and the next
            // save read the new date through selectedDate.
            DatePickerContent(state = currentDatePickerState)
        }
    }
}

/**
 * Binds one text state to a LabeledTextField: each edit is written straight into valueState, so
 * whoever owns the state sees every change, and the Done action hides the keyboard and drops
 * focus.
 */
@Composable
fun ScaleTextField(
    title: String,
    valueState: MutableState<TextFieldValue>,
    focusRequester: FocusRequester,
    inputType: InputType = InputType.Decimal(5),
) {
    // The controller can be null, which is why hide is called with a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    LabeledTextField(
        value = valueState.value,
        label = title,
        placeholder = stringResource(R.string.scale_text_field_placeholder),
        onValueChange = { valueState.value = it },
        onDone = {
            keyboardController?.hide()
            focusManager.clearFocus()
        },
        focusRequester = focusRequester,
        inputType = inputType,
        labelStyle = LocalAppTypography.current.label,
        textStyle = LocalAppTypography.current.body,
    )
}

@Composable
fun dataSourceName(source: HealthDataPointSource) =
    when (source) {
        HealthDataPointSource.HC_EXTERNAL -> stringResource(R.string.scale_debug_data_source_health_connect)
        HealthDataPointSource.MOBILE_DEVICE -> stringResource(R.string.scale_debug_data_source_mobile_device)
        HealthDataPointSource.BLE_DEVICE -> stringResource(R.string.scale_debug_data_source_ble_device)
        HealthDataPointSource.MANUAL -> stringResource(R.string.scale_debug_data_source_manual)
    }
