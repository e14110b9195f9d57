package search.filter

// Keeps only items close enough to the query.
internal fun <T> isWithinThreshold(measuredItem: InputQueryFilter.MeasuredItem<T>) =
    measuredItem.distance < 3
