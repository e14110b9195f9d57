/*
 * Supplies a lazy grid's item block: one cell per checklist item, with item keys and cell content
 * both built from the same items list.
 */
package app.home.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.stories.state.ChecklistItem

class StoriesItemsGrid(
    val items: List<ChecklistItem>
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.items(count = items.size,
            key = StoriesItemGetter(items),
            itemContent = StoriesIndexedContent(items)
        )
    }
}
