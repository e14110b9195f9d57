package app.ui.components

/**
 * The item at index wrapped around items, so an endless picker repeats the list: with 10 items,
 * index 1073741820 is items[0]. Items must be non-empty.
 */
internal fun <T> circularItem(index: Int, items: List<T>): T = items[index % items.size]
