/*
 * Reads items[index], which throws when out of range, and always returns null.
 */
package app.home.ui

class StoriesItemGetter(
    @JvmField val items: List<*>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
