/*
 * Handles an add click on a dish portion: it hides the soft keyboard, if a controller exists, and
 * then starts the add effect on the given coroutine scope.
 */
package calorie.search.ui

import androidx.compose.ui.platform.SoftwareKeyboardController
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState
import app.calorietracker.domain.CalorieTrackerDishPortion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.Unit

class AddClickedAction(
    private val viewState: CalorieTrackerSearchViewState,
    private val keyboardController: SoftwareKeyboardController?,
    private val scope: CoroutineScope
) : Function3<
    Int,
    CalorieTrackerDishPortion,
    Int,
    Unit
> {
    override operator fun invoke(p1: Int, p2: CalorieTrackerDishPortion, p3: Int): Unit {
        keyboardController?.hide()
        // The keyboard is hidden synchronously before the coroutine starts. The portion is passed
        // ahead of both integers, so the effect's order differs from this function's argument
        // order.
        scope.launch(block = AddClickedEffect(viewState, p2, p1, p3))
    }
}
