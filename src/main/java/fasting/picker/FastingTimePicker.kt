package fasting.picker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose2.LocalLocale
import app.designsystem.bottomsheet.ModalTemplate
import app.designsystem.bottomsheet.ModalTemplateAction
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import picker.MonthDayTimePicker
import picker.MonthDayTimePickerState
import picker.rememberPickerState

/**
 * The start-time picker sheet (written from its callers): the picker starts at the view state's
 * start within its bounds. Saving is enabled once the pick is at or after the earliest allowed
 * start; a pick outside the bounds is moved back into them and the sheet stays, a valid one is
 * sent and hides the sheet. Cancel hides the sheet, then dismisses.
 */
@Composable
fun StartTimePicker(viewState: FastingStartTimePickerViewState) {
    val scope = rememberCoroutineScope()
    val isPickerShown = remember { mutableStateOf(true) }
    val pickerState = rememberPickerState(
        startDateTime = viewState.currentDateTime,
        minDateTime = viewState.minStartDateTime,
        maxDateTime = viewState.maxStartDateTime,
        is24Hour = viewState.is24HourFormat,
    )
    val canSave by remember(viewState.minStartDateTimeAllowed) {
        derivedStateOf { pickerState.selectedDateTime >= viewState.minStartDateTimeAllowed }
    }
    FastingTimePicker(
        visible = isPickerShown.value,
        pickerState = pickerState,
        dateFormat = viewState.dateFormat,
        isFastingPhase = viewState.isFastingPhase,
        canSave = canSave,
        onConfirm = {
            val picked = pickerState.selectedDateTime
            when {
                picked < viewState.minStartDateTime -> scope.launch { pickerState.updateTime(viewState.minStartDateTime) }
                picked > viewState.maxStartDateTime -> scope.launch { pickerState.updateTime(viewState.maxStartDateTime) }
                else -> {
                    scope.launch { viewState.onStartDateTimeSelected.action(picked) }
                    isPickerShown.value = false
                }
            }
        },
        onDismiss = {
            isPickerShown.value = false
            scope.launch { viewState.onDismiss.action() }
        },
    )
}

/**
 * The sheet itself: a title for the phase whose start is picked, the month-day-time picker, save
 * and cancel. Nothing is drawn while it is not visible.
 */
@Composable
fun FastingTimePicker(
    visible: Boolean,
    pickerState: MonthDayTimePickerState,
    dateFormat: String,
    isFastingPhase: Boolean,
    canSave: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    if (!visible) return
    ModalTemplate(
        title = stringResource(
            if (isFastingPhase) R.string.fasting_start_time_picker_title_fasting
            else R.string.fasting_start_time_picker_title_scheduled
        ),
        primaryAction = ModalTemplateAction(stringResource(R.string.fasting_start_time_picker_save), onConfirm, canSave),
        secondaryAction = ModalTemplateAction(stringResource(R.string.fasting_start_time_picker_cancel), onDismiss, true),
        bottomContent = {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                MonthDayTimePicker(
                    state = pickerState,
                    amLabel = stringResource(R.string.fasting_start_time_picker_am),
                    pmLabel = stringResource(R.string.fasting_start_time_picker_pm),
                    dateFormat = dateFormat,
                    currentLocale = LocalLocale.current.locale,
                )
            }
        },
    )
}
