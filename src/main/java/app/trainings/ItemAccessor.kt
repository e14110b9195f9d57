package app.trainings

class ItemAccessor(
    private val items: List<Any?>
) : (Int) -> Any? {

    /**
     * Always returns null; an out-of-range index still throws.
     */
    override fun invoke(index: Int): Any? {
        // The item is only looked up; no value is produced for it.
        items[index]
        return null
    }
}
