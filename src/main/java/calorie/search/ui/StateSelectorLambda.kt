/*
 * Untyped selector chosen by kind. Kind 0 casts the input to a food item and returns its dish id
 * as a string. Any other kind casts to GlobalState, resolves its tracking state and returns the
 * category statuses expanded for Firebase.
 */
package calorie.search.ui

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState
import com.jalvivo.obvibex.reduxcore.trackingconsent.TrackingSystem
import consent.resolveTrackingState
import app.chat.factory.GlobalState

internal class StateSelectorLambda(
    val kind: Int,
) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        return when (kind) {
            0 -> {
                val item = p1 as CalorieTrackerSearchViewState.FoodItem
                item.dish.id.toString()
            }

            else -> {
                val globalState = p1 as GlobalState
                resolveTrackingState(globalState)
                    .expandCategoryStatuses(TrackingSystem.Firebase)
            }
        }
    }
}
