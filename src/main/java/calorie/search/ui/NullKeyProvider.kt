package calorie.search.ui

/** Content type for an item of [items]: reads the item and always gives `null`. */
private class NullKeyProvider<T>(private val items: List<T>) : (Int) -> Any? {
    override fun invoke(idx: Int): Any? {
        // Read only for the bounds check: an out-of-range idx throws.
        items[idx]
        return null
    }
}
