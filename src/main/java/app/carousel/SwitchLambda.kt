/*
 * The casts depend on kind, so a kind that does not match the argument or the data throws
 * ClassCastException. Kind 0 expects a LazyGridScope with a list, and every other kind expects a
 * semantics receiver with a ComponentState.
 */
package app.carousel

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.components.ComponentState
import app.semantics.setAccessibilityDescription

// Kind 0 fills a lazy grid with the given items; any other kind sets semantics from a component state.
internal class SwitchLambda(private val kind: Int, private val data: Any) : (Any) -> Unit {
    override fun invoke(item: Any) {
        when (kind) {
            0 -> {
                // Each index of the list becomes one grid cell keyed through ListItemAccessor, and
                // an empty list adds no cells.
                val items = data as List<*>
                (item as LazyGridScope).items(
                    count = items.size,
                    key = ListItemAccessor(items),
                ) { index ->
                    CarouselLabelContent(items, index)
                }
            }

            else -> {
                // The description comes from the state's model config.
                val state = data as ComponentState
                (item as SemanticsPropertyReceiver).setAccessibilityDescription(
                    state.model.config.accessibility.description()
                )
            }
        }
    }
}
