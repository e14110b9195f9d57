/*
 * Turns a card click into a coroutine: each call starts a new job in scope that builds
 * ListingCardClickedEffect from the stored state and the clicked id and portion, then invokes it.
 */
package calorie.search.ui

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState
import com.jalvivo.obvibex.calorie.tracker.ui.search.ListingCardClickedEffect
import app.calorietracker.domain.CalorieTrackerDishPortion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Listing card click handler: launches [ListingCardClickedEffect] for the clicked portion. */
private class ListingCardClickAdapter(
    private val scope: CoroutineScope,
    private val state: CalorieTrackerSearchViewState,
) : (Int, CalorieTrackerDishPortion) -> Unit {
    override fun invoke(itemId: Int, portion: CalorieTrackerDishPortion) {
        // Returns at once, and the effect runs later.
        scope.launch {
            ListingCardClickedEffect(
                state = state,
                portion = portion,
                itemId = itemId,
            ).invoke()
        }
    }
}
