/*
 * Collects the holder's view state and fires the phase-started action once. It then keeps two
 * editable text states seeded from the stored height and turns them into whole centimetres on
 * every recomposition. That number feeds the Next button's enabled check, Next, and back. The app
 * bar icons, the device back press and the button all launch their suspend actions in one
 * remembered coroutine scope.
 */
package app.onboarding.height

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import app.appbar.TitledTopAppBar as TopAppBar
import app.measure.HeightInput
import app.measure.TextFieldNumericalProps
import app.measure.numericalTextFieldWithUnit
import app.theme.ThemeAccessors
import app.ui.components3.NavAction
import buttons.PrimaryButton as ActionButton
import com.jalvivo.workoutme.R
import di.factory3.HeightStateHolder
import heightview.HeightViewState
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * The onboarding height screen (OnboardingHeightFragment's content), written from its view state: the
 * height in whole centimetres, or in feet and inches when [HeightViewState.Content.isImperial] (2.54 cm an
 * inch). The start of the screen runs hasProgressBar (the phase started), Next onNextButtonClicked, back
 * (the app bar's or the device's) onProgressCalculating, each with the entered centimetres and the unit;
 * close runs onPauseClicked. Idle draws nothing.
 */
@Composable
internal fun OnboardingHeightScreen(viewModel: HeightStateHolder) {
    // Each new state from the flow recomposes the screen; an Idle state leaves it blank.
    when (val state = viewModel.stateFlow.collectAsState().value) {
        is HeightViewState.Content -> {
            // The key never changes, so this runs once each time Content enters composition, not
            // on later Content updates.
            LaunchedEffect(Unit) { state.hasProgressBar.action() }
            OnboardingHeightContent(state)
        }
        HeightViewState.Idle -> Unit
    }
}

@Composable
private fun OnboardingHeightContent(viewState: HeightViewState.Content) {
    val scope = rememberCoroutineScope()
    // The stored centimetres become rounded total inches, e.g. 180 / 2.54 = 70.87, which rounds to
    // 71.
    val totalInches = viewState.height?.let { (it / CM_PER_INCH).roundToInt() }
    // The typed text survives recomposition but resets whenever the state's height or unit
    // changes. In imperial the first field holds feet (71 / 12 = 5), otherwise whole centimetres.
    var first by remember(viewState.height, viewState.isImperial) {
        mutableStateOf(
            TextFieldValue(
                if (viewState.isImperial) totalInches?.let { (it / 12).toString() }.orEmpty()
                else viewState.height?.toString().orEmpty()
            )
        )
    }
    // The remaining inches, e.g. 71 % 12 = 11. In metric this field is kept but never read.
    var second by remember(viewState.height, viewState.isImperial) {
        mutableStateOf(TextFieldValue(totalInches?.let { (it % 12).toString() }.orEmpty()))
    }
    // Imperial: 5 ft 11 in gives 71 × 2.54 = 180.34, which rounds to 180. Empty inches count as 0,
    // while empty feet give null.
    val heightCm: Int? = if (viewState.isImperial) {
        val feet = first.text.toIntOrNull()
        val inches = second.text.toIntOrNull() ?: 0
        feet?.let { ((it * 12 + inches) * CM_PER_INCH).roundToInt() }
    } else {
        // Metric: null when the field is empty.
        first.text.toIntOrNull()
    }
    // Shared by the app bar icon and the device back press. With an empty field it falls back to
    // the stored height, then to 0.
    val back: () -> Unit = {
        scope.launch { viewState.onProgressCalculating.action(heightCm ?: viewState.height ?: 0, viewState.isImperial) }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeAccessors.colors.backgroundPrimary)
            .systemBarsPadding()
    ) {
        // The close icon launches the pause action and does not pass the entered height.
        TopAppBar(
            navAction = NavAction.IconAction(
                painterResource(R.drawable.ic_back),
                stringResource(R.string.a11y_back),
                back,
                true,
            ),
            action = NavAction.IconAction(
                painterResource(R.drawable.ic_close),
                stringResource(R.string.a11y_close),
                { scope.launch { viewState.onPauseClicked.action() } },
                true,
            ),
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.feature_onboarding_height_title),
                color = ThemeAccessors.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = ThemeAccessors.typography.title,
            )
            Spacer(modifier = Modifier.height(32.dp))
            // The app's own numeric fields: one with the cm unit, or the feet and inches pair.
            if (viewState.isImperial) {
                HeightInput(
                    firstValue = TextFieldNumericalProps(first, "", stringResource(R.string.profile_height_ft)),
                    secondValue = TextFieldNumericalProps(second, stringResource(R.string.height_empty_inches_text_hint), stringResource(R.string.profile_height_in)),
                    modifier = Modifier,
                    maxLength = 1,
                    onFirstValueChange = { first = it.digitsOnly() },
                    onSecondValueChange = { second = it.digitsOnly() },
                    firstResetAction = remember { FocusRequester() },
                    secondResetAction = remember { FocusRequester() },
                    onSecondFocusChange = {},
                    measurementError = null,
                )
            } else {
                numericalTextFieldWithUnit(
                    text = first,
                    unit = stringResource(R.string.profile_height_cm),
                    placeholderText = "",
                    onValueChange = { first = it.digitsOnly() },
                )
            }
            // Takes the leftover height, which pushes the button to the bottom.
            Spacer(modifier = Modifier.weight(1f))
            // Enabled only for a positive height, so 0 or an empty field disables it. The click
            // still re-checks for null.
            ActionButton(
                text = viewState.buttonTitle,
                modifier = Modifier.testTag("OnboardingNextButtonTestTag"),
                enabled = heightCm != null && heightCm > 0,
                onClick = { heightCm?.let { scope.launch { viewState.onNextButtonClicked.action(it, viewState.isImperial) } } },
            )
        }
    }
    // Routes the device back press to the same action as the app bar's back icon.
    BackHandler(onBack = back)
}

/** At most three digits, as a height in cm, feet or inches takes. */
private fun TextFieldValue.digitsOnly(): TextFieldValue = copy(text = text.filter { it.isDigit() }.take(3))

/**
 * Centimetres per inch, used both ways: to show the stored height and to convert what is typed
 * back.
 */
private const val CM_PER_INCH = 2.54
