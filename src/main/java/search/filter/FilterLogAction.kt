/*
 * Logs each kept item's target text and distance at verbose level.
 */
package search.filter

internal fun <T> InputQueryFilter<T>.logFilteredItem(measuredItem: InputQueryFilter.MeasuredItem<T>) {
    logger.v { "[filter] target: \"${target(measuredItem.item)}\", distance: ${measuredItem.distance}" }
}
