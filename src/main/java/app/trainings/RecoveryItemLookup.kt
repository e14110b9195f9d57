package app.trainings

// Content type of a lazy list item: the item is read, but no content type is given.
class RecoveryItemLookup(
    private val items: ArrayList<CollectionItemProps>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An out-of-range index still throws here before null is returned.
        items[index]
        return null
    }
}
