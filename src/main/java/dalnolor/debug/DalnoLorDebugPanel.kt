/*
 * Builds the Compose UI for the period tracker's debug panel. It has a current-day editor, one
 * duration editor per cycle phase and a notice for when the tracker is unavailable. Each text
 * field keeps its text and error message in remembered state, and a handler object updates that
 * state on input. Button and change callbacks run the view state's suspend actions in a coroutine
 * scope taken from composition. Each handler object is wrapped in a keyed remember, so it is
 * rebuilt only when the values it captures change.
 */
package dalnolor.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.measure.numericalTextFieldWithUnit
import app.resources.string as localizedText
import app.ui.buttons.ButtonText
import app.ui.components2.RowGroup
import app.theme.LocaleTheme.colorsLocal
import app.theme.LocaleTheme.typographyLocal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.rememberCoroutineScope
import app.prilafen.CyclePhaseItem

@Composable
internal fun CycleCurrentDay(
    viewState: DalnoLorDebugViewState,
    coroutineScope: CoroutineScope,
) {
    Spacer(Modifier.height(32.dp))
    Column(horizontalAlignment = Alignment.Start) {
        Text(
            text = "UPDATE CURRENT PERIOD DAY",
            style = typographyLocal.current.headlineSmall,
            color = colorsLocal.current.valueLowerW2,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
    val errorText = remember {
        mutableStateOf<String?>(null)
    }
    // The field is seeded as a one-based day from the zero-based currentDay, so currentDay 0 shows
    // "1". The TextRange puts the cursor after the last digit. Because this remember has no key,
    // later changes to currentDay do not reset the field.
    val define = remember {
        (viewState.currentDay + 1).toString().let {
            mutableStateOf(TextFieldValue(it, TextRange(it.length)))
        }
    }
    // Sets the upper bound for the validator as the total number of days across all phases. For
    // example, phases of 5, 9 and 14 days give 28. It is recomputed only when viewState changes.
    val maxDay = remember(viewState) {
        viewState.phases.sumOf { it.durationInDays }
    }
    // The validator writes both the typed text and the error message back into define and
    // errorText. This call reads them again on the next recomposition.
    numericalTextFieldWithUnit(
        value = define.value,
        unit = "day",
        hint = "1",
        error = errorText.value,
        invoke = remember(maxDay) { DayInputValidator(maxDay, define, errorText) },
    )
    ButtonText(
        text = "Update current day",
        handler = remember(coroutineScope, viewState) { LaunchAction(coroutineScope, define, viewState) },
    )
}

@Composable
internal fun CyclePeriods(viewState: DalnoLorDebugViewState) {
    val coroutineScope = rememberCoroutineScope()
    Spacer(Modifier.height(32.dp))
    RowGroup(
        title = "Periods durations",
        description = "phase durations will commit immediately after text field changing",
    ) {
        // Each edit's payload goes to updatePeriodDuration in its own launched coroutine. Edits
        // are therefore committed as they happen, with no confirm button.
        viewState.phases.forEach { phase ->
            PhaseRow(phase) { payload ->
                coroutineScope.launch { UpdatePeriodDurationSuspend(viewState, payload)() }
            }
        }
    }
}

@Composable
internal fun PhaseRow(phase: CyclePhaseItem, onChange: ((CyclePhaseDurationPayload) -> Unit)) {
    Row(
        Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Seeded once from the phase duration, with the cursor at the end. Because it has no key,
        // it is not reset if a different phase is later shown in this row.
        val define = remember {
            phase.durationInDays.toString().let {
                mutableStateOf(TextFieldValue(it, TextRange(it.length)))
            }
        }
        val errorText = remember { mutableStateOf<String?>(null) }
        Text(
            text = localizedText(phase.title),
            style = typographyLocal.current.headlineSmall,
            color = colorsLocal.current.valueLowerW2,
        )
        numericalTextFieldWithUnit(
            value = define.value,
            unit = "day",
            hint = "1",
            error = errorText.value,
            invoke = remember(onChange, phase) { CycleLengthInputHandler(onChange, phase, define, errorText) },
        )
    }
}

@Composable
internal fun DalnoLorUnavailable() {
    Text(
        text = "PERIOD TRACKER UNAVAILABLE",
        style = typographyLocal.current.headlineSmall,
        color = colorsLocal.current.valueLowerW2,
        modifier = Modifier.fillMaxWidth(1f),
    )
}

@Composable
internal fun DalnoLorDebugPanelScreen(viewState: DalnoLorDebugViewState) {
    // This scope is tied to the composition, so coroutines launched from the content are cancelled
    // when the screen leaves it.
    val coroutineScope = rememberCoroutineScope()
    app.ui.compose4.DebugPanelTemplate(
        viewState = viewState,
        content = remember(coroutineScope, viewState) { DebugPanelContent(viewState, coroutineScope) },
    )
}
