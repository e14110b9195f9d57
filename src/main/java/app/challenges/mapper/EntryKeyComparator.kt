/*
 * Sorts integer-keyed map entries by ascending key. A null entry throws NullPointerException
 * through !!.
 */
package app.challenges.mapper

import kotlin.comparisons.compareValues

class EntryKeyComparator : Comparator<Map.Entry<Int, Boolean>> {
    override fun compare(o1: Map.Entry<Int, Boolean>?, o2: Map.Entry<Int, Boolean>?): Int {
        return compareValues(o1!!.key, o2!!.key)
    }
}
