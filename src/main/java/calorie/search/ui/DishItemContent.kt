/*
 * Lazy-list item content that looks up the food item at the given index and renders it as a
 * DishCard. Clicks go through a PortionChangeListener that pairs the click handler with the index,
 * while removals go straight to the remove callback. The card is tagged with a resource id from
 * the index and with semantics built from the selected index.
 */
package calorie.search.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState
import com.jalvivo.obvibex.calorie.tracker.ui.search.DishCard
import kotlinx.coroutines.CoroutineScope
import utils.withResourceId

internal class DishItemContent(
    private val items: List<CalorieTrackerSearchViewState.FoodItem>,
    private val onItemClickHandler: ItemClickHandler,
    private val onRemoveHandler: ItemIdCallback,
    private val selectedIndex: Int,
    private val scope: CoroutineScope
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        p1: LazyItemScope,
        index: Int,
    ) {
        // Throws if index falls outside items, so the item count the lazy list uses must match
        // this list.
        val item = items[index]
        DishCard(
            dish = item,
            onItemClickHandler = PortionChangeListener(onItemClickHandler, index),
            onRemove = onRemoveHandler,
            modifier = Modifier
                .withResourceId(index)
                .semantics(
                    mergeDescendants = false,
                    properties = ItemSemanticsProperties(selectedIndex)
                ),
            scope = scope
        )
    }
}
