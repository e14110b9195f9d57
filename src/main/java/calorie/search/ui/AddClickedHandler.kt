/*
 * Turns an add action on a dish portion into a coroutine: the handler hides the soft keyboard,
 * then launches AddClickedEffect in the supplied scope with the grams, portion and calories.
 */
package calorie.search.ui

import androidx.compose.ui.platform.SoftwareKeyboardController
import com.jalvivo.obvibex.calorie.tracker.ui.search.AddClickedEffect
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState
import app.calorietracker.domain.CalorieTrackerDishPortion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddClickedHandler(
    val viewState: CalorieTrackerSearchViewState,
    val keyboardController: SoftwareKeyboardController?,
    val scope: CoroutineScope,
) : (Int, CalorieTrackerDishPortion, Int) -> Unit {
    override fun invoke(
        gramsAmount: Int,
        dishPortion: CalorieTrackerDishPortion,
        caloriesAmount: Int
    ) {
        // Hiding runs at once, before the effect is scheduled; with no keyboard controller it is
        // skipped.
        keyboardController?.hide()
        scope.launch(
            block = AddClickedEffect(
                viewState = viewState,
                dish = dishPortion,
                gramsAmount = gramsAmount,
                caloriesAmount = caloriesAmount,
            )
        )
    }
}
