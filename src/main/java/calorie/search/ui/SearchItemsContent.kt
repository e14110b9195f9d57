package calorie.search.ui

import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState
import com.jalvivo.obvibex.calorie.tracker.ui.search.DishChip

/**
 * Renders a single dish chip (`DishChip`) per search result item. The chip fades
 * in with a spring spec and has no fade-out. State is hoisted through [onSelect]
 * / [onRemove].
 */
internal class SearchItemsContent(
    private val items: List<CalorieTrackerSearchViewState.FoodItem>,
    private val onSelect: (CalorieTrackerSearchViewState.FoodItem) -> Unit,
    private val onRemove: (CalorieTrackerSearchViewState.FoodItem) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws IndexOutOfBoundsException. The lazy list's item count must
        // not exceed items.size.
        val item = items[index]
        val modifier = with(scope) {
            // animateItem is only reachable on LazyItemScope, hence with(scope). The null
            // fadeOutSpec makes a removed chip vanish at once.
            Modifier.animateItem(fadeInSpec = spring(stiffness = 400f), fadeOutSpec = null)
        }
        DishChip(item, onSelect, onRemove, modifier)
    }
}
