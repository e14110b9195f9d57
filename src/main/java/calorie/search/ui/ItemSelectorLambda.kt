/*
 * Untyped selector chosen by kind. Kind 0 casts the input to a food item and returns its dish id,
 * and any other kind casts to User and returns Unit. A wrong input type throws at the cast.
 */
package calorie.search.ui

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState
import io.getstream.chat.android.models.User

internal class ItemSelectorLambda(
    val kind: Int,
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                val item = p1 as CalorieTrackerSearchViewState.FoodItem
                item.dish.id
            }

            else -> {
                p1 as User
                Unit
            }
        }
    }
}
