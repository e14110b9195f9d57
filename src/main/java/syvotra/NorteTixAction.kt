/*
 * The screen collects the view model's state and draws a body only for ContentState.Loaded; other
 * content leaves just the top bar. The typed text lives in local state, seeded from the stored
 * weight in the current unit. Validity is recomputed on every recomposition by parsing that text
 * and checking it against the unit's bounds, and both the input and the button follow it. The top
 * bar's back and the system back share one handler.
 */
package syvotra

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.measurement.input.MeasurementInput
import app.measurement.ui.ContentState
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import buttons.PrimaryButton
import com.jalvivo.obvibex.designsystem.molecule.picker.WeightUnit
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import measurements.MeasurementTopBar

/**
 * The weight step: the weight in the user's unit, within the step's bounds; next hands weight and
 * unit to the state's add action, back to its back action, close to the view model.
 */
@Composable
internal fun NorteTixAction(viewModel: SyvoTraViewModel) {
    // Each new Weight the view model emits recomposes the screen.
    val props by viewModel.viewState.collectAsState()
    // Any content other than Loaded becomes null, so the body is skipped and back does nothing.
    val loaded = props.contentProps as? ContentState.Loaded
    val scope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // Keyed on the stored weight and unit: when either changes, the field is reset to the stored
    // value and unsaved edits are lost.
    var input by remember(loaded?.weightKg, loaded?.weightUnit) {
        mutableStateOf(
            when (loaded?.weightUnit) {
                // With no loaded state the field starts empty.
                null -> ""
                // The field shows the number in the chosen unit, as its toString gives it.
                WeightUnit.KG -> loaded.weightKg.toString()
                WeightUnit.LB -> loaded.weightLb.toString()
            }
        )
    }
    // The page index is ignored; the back action runs in the composition's scope, and only once
    // the state has loaded.
    val onBack: (Int) -> Unit = { loaded?.let { scope.launch { it.onBackClicked.action() } } }

    // The top bar's trailing action goes straight to the view model's dispatchNext, so it is wired
    // even before loading.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { MeasurementTopBar(props, onBack) { viewModel.dispatchNext() } },
        backgroundColor = LocalAppColors.current.background
    ) {
        if (loaded == null) return@Scaffold
        // Unparsable text gives null and so is invalid: "", "abc" and "70,5" (toFloatOrNull takes
        // only a dot as the decimal separator) all fail.
        val weight = input.toFloatOrNull()
        // Both ends of the range count: with bounds 30..300, "300" passes and "300.5" fails.
        val isValid = weight != null && when (loaded.weightUnit) {
            WeightUnit.KG -> weight in loaded.minWeightKg..loaded.maxWeightKg
            WeightUnit.LB -> weight in loaded.minWeightLb..loaded.maxWeightLb
        }
        Column(
            modifier = Modifier.fillMaxSize().imePadding(),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            Column {
                Divider(color = LocalAppColors.current.divider)
                Text(
                    text = loaded.titleText,
                    modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 26.dp, end = 20.dp),
                    color = LocalAppColors.current.textPrimary,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.titleMedium,
                )
                // The input gets the inverse of isValid and the unit's lowercase name ("kg" or
                // "lb"); each edit goes into input, which re-runs validation.
                MeasurementInput(
                    !isValid,
                    Modifier.padding(top = 40.dp),
                    input,
                    null,
                    loaded.weightUnit.name.lowercase(),
                    keyboardController,
                    focusManager,
                    focusRequester,
                ) { input = it }
            }
            // The parsed weight is sent in the unit shown, with no conversion to kilograms;
            // onClick still checks it for null.
            PrimaryButton(
                text = stringResource(R.string.onboarding_next).uppercase(),
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 32.dp).testTag("measurementButton"),
                enabled = isValid,
                onClick = { weight?.let { scope.launch { loaded.onAddClicked.action(it, loaded.weightUnit) } } },
            )
        }
    }
    // System back runs the same handler with the pager's current page, which that handler ignores.
    BackHandler { onBack(props.pagerState.pageIndex) }
}
