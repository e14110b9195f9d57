package calorie.search.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState

class SearchResultsRowContent(
    private val state: CalorieTrackerSearchViewState.Loaded,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        val items = state.loggingList
        // Keys combine the list index with the dishPortion hashCode. Lazy lists throw on duplicate
        // keys, so the index keeps equal portions, or a hash collision, in loggingList distinct.
        lazyListScope.itemsIndexed(items, key = { index, item -> "$index:${item.dishPortion.hashCode()}" }) { _, item ->
            PortionLabel(item, state)
        }
    }
}
