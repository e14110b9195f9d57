/*
 * Fills a lazy row with one chip per food item, each rendered by ChipItemContent and keyed by the
 * item's dish id through ItemSelectorLambda in mode 0.
 */
package calorie.search.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState

internal class DishesLazyRowBuilder(
    private val items: List<CalorieTrackerSearchViewState.FoodItem>,
    private val onDishClicked: (CalorieTrackerSearchViewState.FoodItem) -> Unit,
    private val onDishRemoved: (CalorieTrackerSearchViewState.FoodItem) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(p1: LazyListScope) = with(p1) {
        val keySelector = ItemSelectorLambda(0)
        items(
            count = items.size,
            key = { index -> keySelector(items[index]) },
            contentType = { null },
            itemContent = ChipItemContent(items, onDishClicked, onDishRemoved)
        )
    }
}
