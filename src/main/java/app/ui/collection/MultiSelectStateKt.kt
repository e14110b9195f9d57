package app.ui.collection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberMultiSelectState(
    selectedItems: Set<Int>,
    exclusiveItem: Int? = null,
    singleSelect: Boolean = false,
    maxSelection: Int = Int.MAX_VALUE
): MultiSelectState<Int> = remember(exclusiveItem, singleSelect, maxSelection) {
    MultiSelectState(
        initialSelectedItems = selectedItems,
        exclusiveItem = exclusiveItem,
        singleSelect = singleSelect,
        maxSelection = maxSelection
    )
}
