/*
 * Reads items at index p1, throwing when out of range, and returns null.
 */
package app.sleep.ui2

class ListItemAtLookup(
    val items: List<*>
) : Function1<Int, Any?> {
    @Suppress("ReturnValueIgnored")
    override fun invoke(p1: Int): Any? {
        items.get(p1)
        return null
    }
}
