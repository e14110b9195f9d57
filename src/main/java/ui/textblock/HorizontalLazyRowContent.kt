/*
 * Supplies the item list of a LazyRow. Every item becomes its string label. The labels feed both
 * an IndexedItemSelector and a WaterVolumeItemContent, and the content also receives all layout
 * and state values to draw each index.
 */
package ui.textblock

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextStyle
import kotlinx.coroutines.CoroutineScope

class HorizontalLazyRowContent(
    private val items: List<Any>,
    private val itemWidth: Long,
    private val itemSpacing: Long,
    private val boxScope: BoxWithConstraintsScope,
    private val spacing: Float,
    private val contentPadding: CoroutineScope,
    private val state: LazyListState,
    private val textStyle: TextStyle,
    private val selectedIndex: State<Int>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        val count = items.size
        val labels = items.map { it.toString() }
        val indexedSelector = IndexedItemSelector(labels)
        val content = WaterVolumeItemContent(
            labels, itemWidth, itemSpacing, boxScope, spacing, contentPadding, state,
            textStyle, selectedIndex
        )
        // With a null key, items are identified by their position. The IndexedItemSelector is
        // passed as the contentType function.
        lazyListScope.items(count, null, indexedSelector) { index -> content(this, index) }
    }
}
