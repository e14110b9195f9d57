/*
 * Creates a MultiSelectState that survives recomposition and is rebuilt only when exclusiveItem,
 * singleSelect or maxSelection change, so a new selectedItems argument alone keeps the current
 * selection.
 */
package app.ui.collection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun <Item> rememberMultiSelectState(
    selectedItems: Set<Item>,
    exclusiveItem: Item? = null,
    singleSelect: Boolean = false,
    maxSelection: Int = Int.MAX_VALUE
): MultiSelectState<Item> = remember(exclusiveItem, singleSelect, maxSelection) {
    MultiSelectState(
        initialSelectedItems = selectedItems,
        exclusiveItem = exclusiveItem,
        singleSelect = singleSelect,
        maxSelection = maxSelection
    )
}
