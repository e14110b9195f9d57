/*
 * Handles a click on a listing card by launching a coroutine on the given scope. That coroutine
 * calls ListingCardClickedEffect with the view state, the dish portion and the integer argument,
 * in that order.
 */
package calorie.search.ui

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState
import app.calorietracker.domain.CalorieTrackerDishPortion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.Unit

class ListingCardClickAction(
    private val scope: CoroutineScope,
    private val viewState: CalorieTrackerSearchViewState
) : Function2<Int, CalorieTrackerDishPortion, Unit> {
    override operator fun invoke(p1: Int, p2: CalorieTrackerDishPortion): Unit {
        scope.launch {
            ListingCardClickedEffect(viewState, p2, p1)
        }
    }
}
