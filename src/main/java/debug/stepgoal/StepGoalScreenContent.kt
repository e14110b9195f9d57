package debug.stepgoal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.measure.NumberFormat2
import app.measure.numericalTextFieldWithUnit
import app.ui.buttons.ButtonIcon
import band.debug.StepGoalViewState
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * Content of a scaffold containing text field & save button
 */
class StepGoalScreenContent(
    val viewModel: StepGoalViewState,
    val keyboardController: SoftwareKeyboardController?,
    val focusManager: FocusManager,
    val focusRequester: FocusRequester,
    val scope: CoroutineScope
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(innerPadding: PaddingValues, composer: Composer, value: Int) {
        // The content in source form, run with the given composer (the compiled form built the
        // column's node by hand through Compose internals).
        val content: @Composable () -> Unit = {
            // Column inset by the scaffold padding and 20dp horizontally, filling the width
            Column(
                modifier = Modifier.padding(innerPadding).padding(horizontal = Dp(20f)).fillMaxSize(1f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val stepGoalState = viewModel.stepsState.value
                val placeholderText = stringResource(R.string.band_debug_target_steps_placeholder)
                val unitLabel = stringResource(R.string.band_debug_target_steps_unit)
                val digitLimit = NumberFormat2.NoFormat
                val textFieldModifier = Modifier.padding(top = Dp(187f))
                // The handlers are remembered and rebuilt only when what they capture changes.
                val onValueChange = remember(viewModel) { StepGoalTextChangeHandler(viewModel) }
                // What the step goal branch (type 0) of DelegatingCallback does: hides the keyboard
                // (keyboardController may be null) and drops focus.
                val onFocusChange = remember(keyboardController, focusManager) { { _: String -> keyboardController?.hide(); focusManager.clearFocus(false) } }
                // Step Goal Text Field
                // `stepsState` binds the current value of the text field to the view model.
                numericalTextFieldWithUnit(
                    text = stepGoalState, unit = unitLabel, placeholderText = placeholderText, modifier = textFieldModifier,
                    onValueChange = onValueChange, onDone = onFocusChange,
                    focusRequester = focusRequester, numberFormat = digitLimit,
                )
                Spacer(Modifier.weight(1f))

                // Save Button
                val saveText = stringResource(R.string.band_debug_button_save)
                val saveModifier = (Modifier.padding(bottom = Dp(24f)).navigationBarsPadding().imePadding()).testTag("save_step_goal_button_test_tag")
                // Rebuilt when either scope or viewModel changes, so the click never keeps an
                // older pair.
                val onSave = remember(scope, viewModel) { { scope.launch { ViewStateInputEffect(viewModel) }; Unit } }
                ButtonIcon(saveText, saveModifier, onClick = onSave)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
