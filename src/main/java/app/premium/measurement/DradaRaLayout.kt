/*
 * Draws the chest measurement step as one scrollable column: an illustration chosen by sex, a
 * title and subtitle, a single measurement input, and a Next button below them. The input reports
 * its first layout through a flag that restarts a focus request, so the field is focused once it
 * is on screen. Tapping empty space hides the keyboard and clears focus. Text edits go out through
 * onValueChanged, and Next hands the whole current props to the caller.
 */
package app.premium.measurement

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import com.jalvivo.workoutme.R
import app.measurement.ui.ChestProps
import app.measurement.input.MeasurementInput
import androidx.compose.runtime.LaunchedEffect as KeyedLaunchedEffect
import androidx.compose.ui.res.stringResource as localizedStringResource
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import buttons.PrimaryButton

/**
 * Every value shown comes from state; the only local state is the focus trigger. User actions
 * leave only through function (Next, receiving the same state it was drawn with) and
 * onValueChanged (text edits), and a null callback makes its action do nothing.
 */
@Composable
fun DradaRaLayout(
    state: ChestProps,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager?,
    function: ((ChestProps) -> Unit)?,
    onValueChanged: ((String) -> Unit)?,
) {
    // Set to true by the input's positioning callback; it is never reset, so later layout passes
    // leave it unchanged and cause no further effect restarts.
    var isVisible by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }

    // Keyed on isVisible, so it runs on entry and again once the input has been positioned,
    // requesting focus after the field is laid out.
    KeyedLaunchedEffect(isVisible) {
        focusRequester.requestFocus()
    }

    Column(
        Modifier
            .fillMaxSize()
            .background(LocalColors.current.background)
            .verticalScroll(rememberScrollState())
            .testTag("measurementContent")
            .clickable {
                // Tapping content that does not consume the click dismisses the keyboard and drops
                // focus; each call is skipped when its controller or manager is null.
                keyboardController?.hide()
                focusManager?.clearFocus()
            },
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 26.dp, end = 20.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Bottom
            ) {
                // Picks the male drawable when state.isMale is true and the female one otherwise.
                val illustrationRes =
                    if (state.isMale) R.drawable.ic_chest_male else R.drawable.ic_chest_female

                Image(
                    painter = painterResource(id = illustrationRes),
                    contentDescription = "Chest icon",
                    modifier = Modifier.size(width = 93.dp, height = 96.dp)
                )
            }

            Text(
                text = localizedStringResource(R.string.premium_pack_measurements_chest),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 26.dp, end = 20.dp),
                color = LocalColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalTypography.current.titleMedium,
            )

            Text(
                text = localizedStringResource(R.string.premium_pack_measurements_chest_subtitle),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 60.dp, top = 8.dp, end = 60.dp),
                color = LocalColors.current.textSecondary,
                textAlign = TextAlign.Center,
                style = LocalTypography.current.bodySmall,
            )

            Column(
                modifier = Modifier.padding(top = 40.dp)
            ) {
                // Arguments are positional: error flag, a modifier whose positioning callback
                // flips isVisible, the displayed text, null, the unit label, then the keyboard
                // controller, focus manager, the shared focusRequester and the text-change
                // callback.
                MeasurementInput(
                    state.hasMeasurementError,
                    Modifier.onGloballyPositioned { isVisible = true },
                    state.valueToShow,
                    null,
                    state.lengthMetrics.toString().lowercase(),
                    keyboardController,
                    focusManager,
                    focusRequester,
                    onValueChanged
                )
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 32.dp)
        ) {
            // Enabled only while state.isNextButtonEnabled; the click passes the whole state
            // object, not just the typed text.
            PrimaryButton(
                text = localizedStringResource(R.string.onboarding_next).uppercase(),
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .testTag("measurementButton"),
                enabled = state.isNextButtonEnabled,
                onClick = { function?.invoke(state) }
            )
        }
    }
}
