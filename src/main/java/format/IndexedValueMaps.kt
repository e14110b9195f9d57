package format

/**
 * Each value's position in the list, in list order, as the challenge mapper's order comparators
 * take it.
 */
fun <T> List<T>.toIndexedValueMap(): LinkedHashMap<T, Int> =
    LinkedHashMap(IndexedValueMapper.toIndexedValueMap(this))
