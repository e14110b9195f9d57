package calorie.search.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState

class SearchResultsRowContent(
    private val state: CalorieTrackerSearchViewState.Loaded,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        val items = state.loggingList
        // Keys come from the dishPortion hashCode. Lazy lists throw on duplicate keys, so two
        // equal portions, or a hash collision, in loggingList would crash.
        lazyListScope.items(items, key = { item -> item.dishPortion.hashCode() }) { item ->
            PortionLabel(item, state)
        }
    }
}
