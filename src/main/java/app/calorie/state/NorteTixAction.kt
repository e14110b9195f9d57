package app.calorie.state

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The daily goal's save button: hands the typed calories to the screen state's save action. The
 * button is enabled only with text in the field, which the input filter keeps to digits.
 */
class NorteTixAction(
    private val caloriesInput: MutableState<TextFieldValue>,
    private val coroutineScope: CoroutineScope,
    private val state: CalorieGoalState.Loaded,
) : () -> Unit {
    override fun invoke() {
        val calories = caloriesInput.value.text.toIntOrNull() ?: return
        coroutineScope.launch { GoalChangeEffect(state, calories)(this) }
    }
}
