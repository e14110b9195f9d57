/*
 * Renders the edit-weight screen from an EditWeightViewState. Empty shows only the top bar, while
 * Available adds a title, a weight picker and a save button. A remembered unit choice decides
 * which kg or lb value and bounds seed the picker. Switching units updates that choice and reports
 * it through measurementSystemChanged. Save reads the picker's current value and sends it with the
 * unit through onAddClicked, ignoring repeat taps within one second. Every callback is a suspend
 * action launched in the composition's coroutine scope.
 */
package profile.editweight

import android.os.SystemClock
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.designsystem.molecule.picker.WeightUnit
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import picker.WeightPicker
import picker.rememberWeightPickerState
import app.compose2.LocalLocale
import app.theme.colorsLocal
import app.theme.typographyLocal
import app.ui.components3.NavAction.IconAction
import app.appbar.TitledTopAppBar
import app.ui.buttons.ButtonIcon

@Composable
internal fun EditWeightScreen(viewState: EditWeightViewState) {
    val scope = rememberCoroutineScope()
    val locale = LocalLocale.current.locale
    // Both unit labels are resolved here during composition, so labelForUnit only has to choose
    // between two ready strings.
    val weightLabelKg = stringResource(R.string.feature_profile_weight_kg)
    val weightLabelLb = stringResource(R.string.feature_profile_weight_lb)

    when (viewState) {
        is EditWeightViewState.Empty -> {
            TopAppBarEditWeight(viewState)
        }

        is EditWeightViewState.Available -> {
            // remember has no key, so the user's unit choice survives recompositions;
            // viewState.weightUnit only sets the starting value.
            val weightUnitState = remember { mutableStateOf(viewState.weightUnit) }

            // For example, with LB selected and default bounds, the picker gets weightLb with a
            // range of 55 to 660. No conversion happens here, because the view state carries
            // values for both units.
            val (initialValue, minValue, maxValue) = when (weightUnitState.value) {
                WeightUnit.KG -> Triple(viewState.weightKg, viewState.minWeightKg, viewState.maxWeightKg)
                WeightUnit.LB -> Triple(viewState.weightLb, viewState.minWeightLb, viewState.maxWeightLb)
            }
            val weightPickerState = rememberWeightPickerState(
                weight = initialValue,
                minValue = minValue,
                maxValue = maxValue,
                unit = weightUnitState.value,
            )

            // This is null until the first accepted click, so the first tap always goes through.
            val lastButtonClickTime = remember { mutableStateOf<Long?>(null) }

            Column(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .background(colorsLocal.current.backgroundPrimary)
                    .systemBarsPadding(),
                verticalArrangement = Arrangement.Top,
            ) {
                TopAppBarEditWeight(viewState)
                Column(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 32.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = viewState.titleText,
                        color = colorsLocal.current.textPrimary,
                        style = typographyLocal.current.titleMedium,
                    )

                    Spacer(Modifier.height(175.dp))
                    WeightPicker(
                        state = weightPickerState,
                        labelForUnit = { weightUnit ->
                            when (weightUnit) {
                                WeightUnit.KG -> weightLabelKg
                                WeightUnit.LB -> weightLabelLb
                            }
                        },
                        onUnitChange = { weightUnit ->
                            weightUnitState.value = weightUnit
                            scope.launch {
                                // The local unit is set first, so the picker bounds switch on the
                                // next recomposition. The action receives true for LB and false
                                // for KG.
                                viewState.measurementSystemChanged.action(weightUnit == WeightUnit.LB)
                            }
                        },
                        locale = locale,
                    )

                    // Weighted spacer takes the leftover height, pushing the save button to the
                    // bottom of the column.
                    Spacer(Modifier.weight(1f))

                    ButtonIcon(
                        text = stringResource(R.string.profile_save),
                        onClick = {
                            val lastClickTime = lastButtonClickTime.value
                            val nowTime = SystemClock.uptimeMillis()
                            // min click time is 1 second
                            if (lastClickTime != null && nowTime - lastClickTime <= 1000) {
                                // Taps at 5000 ms and then 5800 ms give a gap of 800 ms, so the
                                // second tap is dropped. A rejected tap does not update the
                                // timestamp, so a tap at 6001 ms passes. uptimeMillis is used
                                // because it is monotonic and unaffected by wall-clock changes.
                                return@ButtonIcon
                            }
                            lastButtonClickTime.value = nowTime
                            scope.launch {
                                // The value is read when the coroutine runs, not when the click
                                // lambda is created, so it reflects the picker's latest selection.
                                val weight = weightPickerState.selectedValue.floatValue
                                viewState.onAddClicked.action(weight, weightUnitState.value)
                            }
                        },
                    )

                }
            }
        }
    }
}

/**
 * Shared by both states, since it only needs the abstract topBarText and onBackClicked.
 */
@Composable
private fun TopAppBarEditWeight(viewState: EditWeightViewState) {
    val scope = rememberCoroutineScope()
    TitledTopAppBar(
        navAction = IconAction(
            icon = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.a11y_back),
            onClick = { scope.launch { viewState.onBackClicked.action() } },
        ),
        title = viewState.topBarText,
    )
}
