/*
 * Shows a debug screen for turning a band's pulse interval on or off and editing its value. All
 * state is read from a PulseIntervalViewState, and each user action is sent back by launching one
 * of its suspend action callbacks in a remembered coroutine scope. enabledState decides whether
 * the text field and save button are composed at all. pulseIntervalState holds the field's text
 * and is written directly on every edit. On first composition, after a short delay, focus goes to
 * the field when enabled and the keyboard is asked to show.
 */
package app.bracelets.pulseinterval

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.switches.Switch as AppSwitch
import com.jalvivo.workoutme.R
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import app.measure.numericalTextFieldWithUnit
import buttons.PrimaryButton
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import band.debug.PulseIntervalViewState

@Composable
fun BandDebugPulseIntervalScreen(viewState: PulseIntervalViewState) {
    // This scope is tied to the composition, so actions launched from the clicks below are
    // cancelled if the screen leaves composition while they are still running.
    val scope = rememberCoroutineScope()
    // It is remembered so the same requester is passed to the text field and used by the effect
    // across recompositions.
    val focusHandler = remember { FocusRequester() }
    // This may be null, which is why every use goes through ?. and silently does nothing then.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Give the screen a moment to settle before focusing the input and showing the keyboard
    LaunchedEffect(
        key1 = Unit,
        block = {
            delay(100)
            if (viewState.enabledState.value) {
                // The field that owns focusHandler is only composed when enabled, so focus is
                // requested only in that case. The effect is keyed on Unit and does not rerun, so
                // enabling later does not move focus to the field.
                focusHandler.requestFocus()
            }
            keyboardController?.show()
        })
    // The top bar is only a bare back IconButton, with no title or app bar around it.
    Scaffold(
        topBar = {
            IconButton(onClick = { scope.launch { viewState.backButtonClicked.action() } }) {
                Icon(Icons.Default.ArrowBack, contentDescription = null)
            }
        },
        content = { innerPadding ->
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .padding(innerPadding)
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
            ) {
                // The row is a card with a fixed 56dp height that holds the label and the switch.
                Row(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .height(56.dp)
                        .background(LocalAppColors.current.cardBackground, RoundedCornerShape(12.dp))
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.band_debug_pulse_interval),
                        color = LocalAppColors.current.textPrimary,
                        style = LocalAppTypography.current.bodyMedium,
                    )
                    // This weighted spacer takes the leftover width, which pushes the switch to
                    // the row's end.
                    Spacer(modifier = Modifier.weight(1f))
                    // The switch's new checked value is ignored, and the value sent is always
                    // viewState.pulseIntervalMin.
                    AppSwitch(
                        checked = viewState.enabledState.value,
                        modifier = Modifier.testTag("pulse_interval_switch_test_tag"),
                        onCheckedChange = {
                            scope.launch { viewState.pulseIntervalDisabled.action(viewState.pulseIntervalMin) }
                        },
                    )
                }
                // When disabled, only the header row is shown, and no field or save button exists
                // to hold focus or send a value.
                if (viewState.enabledState.value) {
                    // Reading .value here subscribes this composition, so edits written back
                    // through onValueChange recompose the field.
                    val textState = viewState.pulseIntervalState.value
                    // Edits are written straight back into viewState.pulseIntervalState. On done,
                    // the keyboard hides and clearFocus(false) drops focus without forcing it.
                    numericalTextFieldWithUnit(
                        text = textState,
                        placeholderText = stringResource(R.string.band_debug_pulse_interval_placeholder),
                        unit = stringResource(id = R.string.band_debug_pulse_interval_unit),
                        modifier = Modifier.padding(top = 108.dp),
                        onValueChange = { viewState.pulseIntervalState.value = it },
                        onDone = { _ ->
                            keyboardController?.hide()
                            focusManager.clearFocus(false)
                        },
                        focusRequester = focusHandler,
                    )
                    // Inside the Column, this weighted spacer pushes the save button down to the
                    // bottom of the screen.
                    Spacer(modifier = Modifier.weight(1f))
                    // The modifiers apply bottom padding, then navigation-bar insets, then IME
                    // insets, which keeps the button above the keyboard while it is open.
                    PrimaryButton(
                        text = stringResource(id = R.string.band_debug_button_save),
                        modifier = Modifier
                            .padding(bottom = 24.dp)
                            .navigationBarsPadding()
                            .imePadding()
                            .testTag("pulse_interval_button_test_tag"),
                        onClick = {
                            scope.launch {
                                // The field's text is sent exactly as typed, and no parsing or
                                // range check happens on this screen.
                                viewState.pulseIntervalEnabled.action(viewState.pulseIntervalState.value.text)
                            }
                        },
                    )
                }
            }
        })
}
