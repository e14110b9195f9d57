/*
 * Returns transform applied to an index and the item stored there.
 */
package app.trainings

class IndexedItemMapper(
    private val transform: (Int, Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        val item = items[index]
        return transform(index, item)
    }
}
