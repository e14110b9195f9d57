/*
 * Renders a scrollable waist-measurement screen in Compose: a waist image chosen by sex, a title
 * and subtitle, a measurement input field and a Next button. Data comes in only through
 * WaistProps; text edits go out through onValueChange and the button hands the current props to
 * onAction, so the caller owns every state change. The input field's first layout flips a local
 * flag, and that flag drives a focus request. Tapping anywhere else on the content hides the
 * keyboard and clears focus.
 */
package measurements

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
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import app.ui.buttons.ButtonIcon
import app.measurement.ui.WaistProps
import app.compose.draw.UpdateEffect
import androidx.compose.ui.res.stringResource as stringResourceApp
import app.measurement.input.MeasurementInput as MeasurementField

/**
 * All parameters but state may be null: a null keyboardController or focusManager skips that
 * dismiss step, and a null onAction makes the button do nothing.
 */
@Composable
fun measurementsContent(
    state: WaistProps,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager?,
    onAction: ((WaistProps) -> Unit)?,
    onValueChange: ((String) -> Unit)?
) {
    // Starts false and is set true by the field's onGloballyPositioned callback; later layout
    // passes write the same true value, which does not change the state again.
    var isFieldPositioned by remember { mutableStateOf(false) }

    // Remembered so one requester survives recomposition; requestFocus only works once this
    // requester is attached to a focusable node, which is why it is passed to the field and the
    // request waits for layout.
    val focusRequester = remember {
        FocusRequester()
    }

    // Requests focus for the measurement field once it has been laid out
    UpdateEffect(isFieldPositioned) { focusRequester.requestFocus() }

    // SpaceBetween keeps the image, text and field group at the top and the button group at the
    // bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .testTag("measurementContent")
            .clickable {
                // The ?. calls skip either step when the caller passed null.
                keyboardController?.hide()
                focusManager?.clearFocus()
            },
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 20.dp,
                        top = 26.dp,
                        end = 20.dp,
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Uses the male waist drawable when state.isMale is true, otherwise the female
                // one.
                Image(
                    painter = painterResource(
                        id = if (state.isMale) R.drawable.ic_waist_male else R.drawable.ic_waist_femail
                    ),
                    contentDescription = "Waist icon",
                    modifier = Modifier
                        .size(
                            width = 93.dp,
                            height = 96.dp,
                        )
                )
            }
            Text(
                text = stringResourceApp(id = R.string.premium_pack_measurements_waist),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 20.dp,
                        top = 26.dp,
                        end = 20.dp,
                    ),
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.title
            )
            // The 60.dp side insets make the subtitle narrower than the title, which uses 20.dp.
            Text(
                text = stringResourceApp(id = R.string.premium_pack_measurements_waist_subtitle),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 60.dp,
                        top = 8.dp,
                        end = 60.dp
                    ),
                color = LocalAppColors.current.textSecondary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.body
            )

            Column(
                modifier = Modifier
                    .padding(top = 40.dp)
            ) {
                // Arguments are positional, so their order must match MeasurementInput's parameter
                // list. The modifier reports layout so focus can be requested. The unit label is
                // lengthMetrics in its string form, lowercased. The fourth argument is always
                // null.
                MeasurementField(
                    state.hasMeasurementError,
                    Modifier
                        .onGloballyPositioned { isFieldPositioned = true },
                    state.valueToShow,
                    null,
                    state.lengthMetrics.toString().lowercase(),
                    keyboardController,
                    focusManager,
                    focusRequester,
                    onValueChange
                )
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 32.dp)
        ) {
            // The button is enabled only when state.isNextButtonEnabled is true; a click passes
            // the same WaistProps it was drawn from to onAction. The label is onboarding_next in
            // upper case.
            ButtonIcon(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .testTag("measurementButton"),
                text = stringResourceApp(id = R.string.onboarding_next).uppercase(),
                enabled = state.isNextButtonEnabled,
                onClick = { onAction?.invoke(state) })
        }
    }
}
