/*
 * Fills a lazy list with one DestinationItem per destination held by the panel state, building a
 * fresh item object each time an index is composed.
 */
package onboarding.debugpanel

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.coroutines.CoroutineScope

internal class DestinationsListContent(
    private val state: OnboardingDebugPanelViewState,
    private val columnScope: ColumnScope,
    private val scope: CoroutineScope
) : (LazyListScope) -> Unit {

    override fun invoke(listScope: LazyListScope) {
        // Read once, so the item count and the list handed to each item are the same list.
        val destinations = state.destinations
        listScope.items(
            count = destinations.size,
            key = null,
            contentType = { null },
            itemContent = { index -> DestinationItem(
                destinations,
                columnScope,
                scope,
                state
            )(this, index) }
        )
    }
}
