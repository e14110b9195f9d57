/*
 * Reads the item at index, which throws when out of range, then returns null.
 */
package app.carousel

class ListItemAccessor(
    val items: List<*>,
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        items.get(index)
        return null
    }
}
