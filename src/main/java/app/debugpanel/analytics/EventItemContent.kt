/*
 * Draws one event list row: the event at the given index, followed by a 16dp gap that separates it
 * from the next row.
 */
package app.debugpanel.analytics

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class EventItemContent(
    private val events: ArrayList<AnalyticsLoggingViewState.AnalyticsEventUiState>
) {

    @Composable
    operator fun invoke(items: LazyItemScope, index: Int) {
        // The index must lie within events.
        RenderEvent(event = events[index])

        Spacer(modifier = Modifier.height(16.dp))
    }
}
