package app.caltatix

internal class ListItemGetter(private val items: List<Any>) : (Int) -> Any? {
    // Items have no content type; only the lookup by index is performed.
    override fun invoke(index: Int): Any? {
        // An index outside the list still throws before null is returned.
        items[index]
        return null
    }
}
