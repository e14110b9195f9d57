/*
 * Renders the hips measurement screen from a MeasurementState: a sex-specific icon, title,
 * subtitle, one measurement input and a save button in a scrolling column. Focus moves to the
 * input only after layout. MeasurementStateSetter flips a remembered flag when the input is
 * positioned, and the keyed effect reruns on that change to call HipsContentEffect with the shared
 * FocusRequester. Value edits and save taps go out through optional callbacks, which are skipped
 * when null.
 */
package app.telneto.hips

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.buttons.ButtonIcon
import com.jalvivo.workoutme.R
import androidx.compose.runtime.LaunchedEffect as KeyedLaunchedEffect
import androidx.compose.ui.res.stringResource
import app.measurement.input.MeasurementInput as MeasurementUnitRow
import app.measurement.ui.HipsProps as MeasurementState
import app.theme.LocaleTheme

@Composable
fun HipsContent(
    state: MeasurementState,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager?,
    onNextClicked: ((MeasurementState) -> Unit)?,
    onValueChanged: ((String) -> Unit)?,
) {
    // Starts false and is only ever set to true, by the input's positioning callback, so the
    // effect keyed on it restarts once the input is laid out.
    val isInputPositioned = remember { mutableStateOf(false) }
    // Remembered so the input and the focus effect share one requester across recompositions; a
    // fresh instance would not be attached to the input.
    val focusRequester = remember { FocusRequester() }
    // Runs once at first composition with the key false, and again when the key turns true, so
    // focus is requested after the input is placed.
    KeyedLaunchedEffect(isInputPositioned.value) { HipsContentEffect(focusRequester) }
    // The click handler on the whole column lets a tap outside the input dismiss the keyboard;
    // each controller is optional and skipped when null.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .testTag("measurementContent")
            .clickable(onClick = {
                keyboardController?.hide()
                focusManager?.clearFocus()
            }),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Column {
            // Hips icon
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 26.dp, end = 20.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only state.isMale chooses the drawable; the content description is the same for
                // both.
                Image(
                    modifier = Modifier.size(93.dp, 96.dp),
                    painter = painterResource(if (state.isMale) R.drawable.ic_hips_male else R.drawable.ic_hips_female),
                    contentDescription = "Hips icon",
                )
            }

            // Title
            Text(
                text = stringResource(R.string.premium_pack_measurements_hips),
                color = LocaleTheme.colorsLocal.current.textPrimary,
                style = LocaleTheme.typographyLocal.current.titleMedium,
                modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 26.dp, end = 20.dp, bottom = 0.dp),
                textAlign = TextAlign.Center,
            )

            // Subtitle
            Text(
                text = stringResource(R.string.premium_pack_measurements_hips_subtitle),
                color = LocaleTheme.colorsLocal.current.textSecondary,
                style = LocaleTheme.typographyLocal.current.bodySmall,
                modifier = Modifier.fillMaxWidth().padding(start = 60.dp, top = 8.dp, end = 60.dp),
                textAlign = TextAlign.Center,
            )

            // Measurement input
            Column(Modifier.padding(top = 40.dp)) {
                // Arguments are positional, so their order must match the input's parameters. The
                // setter is remembered so one callback bound to isInputPositioned is reused, and
                // the unit label is lengthMetrics.toString() lower-cased, e.g. "CM" shows as "cm".
                MeasurementUnitRow(
                    state.hasMeasurementError,
                    Modifier.onGloballyPositioned(remember { MeasurementStateSetter(isInputPositioned) }),
                    state.valueToShow,
                    null,
                    state.lengthMetrics.toString().lowercase(),
                    keyboardController,
                    focusManager,
                    focusRequester,
                    onValueChanged,
                )
            }
        }

        // Save button
        Column(Modifier.fillMaxWidth().padding(vertical = 32.dp)) {
            // The label is upper-cased at runtime; the click passes the state from this
            // composition to onNextClicked, or does nothing if it is null.
            ButtonIcon(
                stringResource(R.string.profile_save).uppercase(),
                Modifier.padding(horizontal = 20.dp).testTag("measurementButton"),
                enabled = state.isNextButtonEnabled,
                onClick = { onNextClicked?.invoke(state) },
            )
        }
    }
}
