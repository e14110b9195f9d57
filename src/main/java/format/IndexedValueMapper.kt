/*
 * Maps list values to their positions, and swaps one value for another across a list.
 */
package format

object IndexedValueMapper {

    fun <T> toIndexedValueMap(value: List<T>): Map<T, Int> {
        val map = LinkedHashMap<T, Int>()
        // A repeated value keeps its last index but stays at its first-seen place in the map's
        // order.
        value.withIndex().map { (index, value) ->
            map[value] = index
        }
        return map
    }

    fun <T> replaceValue(value: T, default: T, list: List<T>): List<T> {
        return list.map { if (it == value) default else it }
    }
}
