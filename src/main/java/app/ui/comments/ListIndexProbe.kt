/*
 * Reads the element at an index, discards it and always returns null; a bad index throws.
 */
package app.ui.comments

class ListIndexProbe(private val list: List<*>) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        list[p1]
        return null
    }
}
