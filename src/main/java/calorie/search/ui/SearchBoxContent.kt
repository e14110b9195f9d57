/*
 * Reads maxWidth and maxHeight from the scope each time it is invoked, so new constraints from the
 * box reach SearchScaffold. It uses nothing else from the scope and keeps no state.
 */
package calorie.search.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState
import com.jalvivo.obvibex.calorie.tracker.ui.search.SearchScaffold

/**
 * BoxWithConstraints content — passes the box's max width/height down to
 * [SearchScaffold].
 */
private class SearchBoxContent(
    private val state: CalorieTrackerSearchViewState,
) : @Composable (BoxWithConstraintsScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        SearchScaffold(
            state = state,
            maxWidth = scope.maxWidth,
            maxHeight = scope.maxHeight,
        )
    }
}
