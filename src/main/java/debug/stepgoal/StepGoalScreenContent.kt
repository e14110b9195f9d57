package debug.stepgoal

import androidx.compose.ui.materializeModifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.compose.draw.StringResources
import app.measure.NumberFormat
import app.measure.numericalTextFieldWithUnit
import app.ui.buttons.ButtonIcon
import com.jalvivo.workoutme.R
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusManager
import band.debug.StepGoalViewState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import x1.o1_2
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.invalidApplier
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding

/*
 * Content of a scaffold containing text field & save button
 */
class StepGoalScreenContent(
    val viewModel: StepGoalViewState,
    val callbacks: SoftwareKeyboardController?,
    val focusState: FocusManager,
    val visualTransformation: FocusRequester,
    val navigator: CoroutineScope
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(innerPadding: PaddingValues, composer: Composer, value: Int) {
        var value = value
        // If bits 2 and 1 are clear, they are set to 4 or 2 depending on composer.changed(innerPadding).
        if ((value and 6) == 0) {
            value = value or if (composer.changed(innerPadding)) 4 else 2
        }
        if ((value and 0x13) != 18 || !composer.skipping) {
            // Column inset by the scaffold padding and 20dp horizontally, filling the width
            val columnModifier = Modifier.padding(innerPadding).padding(horizontal = Dp(20f)).fillMaxSize(1f)
            val measurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(
                Arrangement.Top, Alignment.CenterHorizontally, composer, 48
            )
            val compositeKeyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materializeModifier(columnModifier)
            val nodeFactory = ComposeUiNode.Constructor
            // When composer.applier returns null this throws before any node is started.
            if (composer.applier == null) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // Exactly one of these two calls runs, chosen by composer.inserting.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater.b(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)

            val stepGoalState = viewModel.stepsState.value
            val placeholderText = StringResources.stringResource(R.string.band_debug_target_steps_placeholder, arrayOf<Any>(), composer)
            val unitLabel = StringResources.stringResource(R.string.band_debug_target_steps_unit, arrayOf<Any>(), composer)
            val digitLimit = NumberFormat.NoFormat
            val textFieldModifier = Modifier.padding(top = Dp(187f))
            val empty = Composer.Empty
            val viewModelChanged = composer.changedInstance(viewModel)
            var onValueChange = composer.rememberedValue()
            // A new handler is built and stored only when viewModel is flagged changed or the slot
            // holds the empty marker. Otherwise the stored instance is reused.
            if (viewModelChanged || onValueChange === empty) {
                onValueChange = StepGoalTextChangeHandler(viewModel)
                composer.updateRememberedValue(onValueChange)
            }
            val focusChanged = composer.changed(callbacks) or composer.changedInstance(focusState)
            var onFocusChange = composer.rememberedValue()
            if (focusChanged || onFocusChange === empty) {
                // Type 0 selects the step goal branch of DelegatingCallback. callbacks may be null
                // there.
                onFocusChange = DelegatingCallback(0, callbacks, focusState)
                composer.updateRememberedValue(onFocusChange)
            }
            // Step Goal Text Field
            // `stepsState` binds the current value of the text field to the view model.
            numericalTextFieldWithUnit(
                stepGoalState, unitLabel, placeholderText, textFieldModifier,
                onValueChange as (TextFieldValue) -> Unit, onFocusChange as (String) -> Unit,
                visualTransformation, null, false, digitLimit, null, null, 0, false, false, false,
                composer, 1575936, 0, 64896
            )
            if (!(1.0f > 0.0)) {
                y1.a_2.a("invalid weight; must be greater than zero")
            }
            Spacer(o1_2(true, 1.0f))

            // Save Button
            val saveText = StringResources.stringResource(R.string.band_debug_button_save, arrayOf<Any>(), composer)
            val saveModifier = (Modifier.padding(bottom = Dp(24f)).navigationBarsPadding().imePadding()).testTag("save_step_goal_button_test_tag")
            val saveChanged = composer.changedInstance(navigator) or composer.changedInstance(viewModel)
            var onSave = composer.rememberedValue()
            if (saveChanged || onSave === empty) {
                // This is rebuilt when either navigator or viewModel is flagged changed, so the
                // click never keeps an older pair.
                onSave = SaveStepGoalClick(navigator, viewModel)
                composer.updateRememberedValue(onSave)
            }
            ButtonIcon(saveText, saveModifier, null, false, null, onSave as () -> Unit, composer, 0, 28)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
