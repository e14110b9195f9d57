package app.article.answers

class ListIndexGetterB(private val items: List<Any?>) : (Int) -> Any? {
    // Touches the item for the index; all items share the default (null) content type.
    override fun invoke(itemIndex: Int): Any? {
        // An out-of-range index still throws here, although the item is discarded.
        items[itemIndex]
        return null
    }
}
