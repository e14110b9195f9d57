package calorie.search.ui

/**
 * Maps the item at a given index of [items] through [mapper].
 */
private class IndexedItemMapper<T, R>(
    private val mapper: (T) -> R,
    private val items: List<T>,
) : (Int) -> R {
    /**
     * Throws IndexOutOfBoundsException when idx is outside items; the index is not clamped.
     */
    override fun invoke(idx: Int): R = mapper(items[idx])
}
