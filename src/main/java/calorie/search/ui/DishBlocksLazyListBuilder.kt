package calorie.search.ui

import androidx.compose.foundation.lazy.LazyListScope
import calorie.search.ui.DishItemContent
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the search results LazyColumn body from the `dishBlocks` triple list:
 * per block a title item plus one `DishItemContent` per dish, then a spacer
 * item at the bottom of the list.
 */
private class DishBlocksLazyListBuilder(
    private val dishBlocks: List<Triple<Int, String, List<Any>>>,
    private val scope: CoroutineScope,
    private val itemContent: (Any, Any, Any) -> Any,
    private val dishContent: (Any, Any) -> Any,
    private val padding: Float,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Each triple is (itemId, title, dishes). With two blocks of 3 and 2 dishes, the list
        // holds 2 titles, 5 dishes and 1 spacer, 8 items in all.
        dishBlocks.forEachIndexed { index, (itemId, title, dishes) ->
            val onAddDishClick = IndexedItemActionHandler(itemId, itemContent)
            val onCardClick = ItemIdCallback(itemId, dishContent)
            // The first block's title gets no divider above it.
            val showDividerBefore = index != 0
            // The title is the lazy item key, and keys must be unique, so block titles must
            // differ.
            lazyListScope.item(key = title) {
                ListTitleItem(
                    title = title,
                    showDividerBefore = showDividerBefore,
                )
            }
            // Dish items have no key, so they are keyed by position.
            lazyListScope.items(dishes.size) { dishIndex ->
                DishItemContent(dishes, onAddDishClick, onCardClick, itemId, scope, dishIndex)
            }
        }
        // Bottom spacer after the last block.
        lazyListScope.item { SpacerItem(padding = padding) }
    }
}
