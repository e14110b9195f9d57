/*
 * Holds a Compose-observable set of selected items and rebuilds it on each toggle, so composables
 * reading selectedItems or isLimitReached recompose when it changes. Every change goes through
 * setSelectedItems, which replaces the whole set in the MutableState rather than mutating it.
 */
package app.ui.collection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

class MultiSelectState<Item>(
    initialSelectedItems: Set<Item>,
    private val exclusiveItem: Item?,
    singleSelect: Boolean,
    private val maxSelection: Int,
) {
    private var singleSelect: Boolean = singleSelect

    private val selectedItemsState: MutableState<Set<Item>> =
        mutableStateOf(initialSelectedItems)
    val selectedItems: Set<Item>
        get() = selectedItemsState.value

    val limitReachedState: State<Boolean> = derivedStateOf {
        selectedItems.isNotEmpty()
    }

    val isLimitReached: Boolean
        get() = limitReachedState.value

    fun setSingleSelect(singleSelect: Boolean) {
        this.singleSelect = singleSelect
        if (!singleSelect && selectedItems.size > 1) {
            setSelectedItems(selectedItems.take(1).toSet())
        }
    }

    val canSelectMore: Boolean
        get() = selectedItems.size < maxSelection

    fun toggleItem(item: Item, incompatibleItems: Set<Item> = emptySet()) {
        when {
            maxSelection == 0 -> {
                setSelectedItems(emptySet())
                return
            }
            !singleSelect -> {
                setSelectedItems(setOf(item))
                return
            }
        }
        val exclusiveItem = exclusiveItem
        val tempList = buildSet {
            // Picking the exclusive item while it is unselected clears everything else: with {A,
            // B} selected and exclusive X, toggling X yields {X}.
            if (item == exclusiveItem && exclusiveItem !in selectedItems) {
                add(item)
            } else {
                addAll(selectedItems)
                if (item in selectedItems) {
                    remove(item)
                } else {
                    // Incompatible items are dropped before the size check, so they free room:
                    // with maxSelection 2, {A, B} selected and B incompatible with C, toggling C
                    // gives {A, C}.
                    removeAll(incompatibleItems)
                    if (size < maxSelection) {
                        add(item)
                    }
                }
                // After this branch the exclusive item is always absent, so it is kept only when
                // chosen alone in the branch above.
                if (exclusiveItem != null) {
                    remove(exclusiveItem)
                }
            }
        }
        setSelectedItems(tempList)
    }

    fun setSelectedItems(items: Set<Item>) {
        selectedItemsState.value = items
    }
}
