/*
 * Reads items at index p1, throwing when it is out of range, and returns null.
 */
package app.sleep.ui2

import java.util.ArrayList

class ArrayListItemAtLookup(
    val items: ArrayList<*>
) : Function1<Int, Any?> {
    @Suppress("ReturnValueIgnored")
    override fun invoke(p1: Int): Any? {
        items.get(p1)
        return null
    }
}
