/*
 * Fills a lazy list from a Loaded view state. It adds a leading padding item, then a separate item
 * for the recommended plan if one exists, then one item per entry in mealPlanItems.
 */
package app.mealplan.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import app.sleephistory.ModifierUtils
import kotlinx.coroutines.CoroutineScope

class LazyColumnContentBuilder(private val loadedState: RecommendedMealPlansViewState.Loaded, private val actions: CoroutineScope) :
    (LazyListScope) -> Unit {

    override fun invoke(p1: LazyListScope) {
        val lazyListScope = p1
        val recommended = loadedState.recommendedItem
        with(lazyListScope) {
            // The padding is 8 when there is no back action, which the mapper sets on the meals
            // tab, and 24 otherwise.
            val padding = if (loadedState.backClicked == null) 8 else 24
            item { ModifierUtils.applyPadding(Modifier, padding) }

            if (recommended != null) {
                item(content = MealPlanPlanItem(actions, recommended, loadedState))
            }

            val itemCount = loadedState.mealPlanItems.size
            items(itemCount, itemContent = MealPlanPlanItems(loadedState, actions))
        }
    }
}
