package onboarding.debugpanel

// Index-based item lookup for LazyList
internal class IndexLookup(
    private val items: List<Any>,
) {
    operator fun invoke(index: Int): Any? {
        // Indexing throws IndexOutOfBoundsException for an index outside 0 until items.size.
        items[index]
        return null
    }
}
