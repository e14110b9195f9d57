/*
 * Sorts tips by the value orderingMap holds for each id. A missing id gives null, which
 * compareValues puts first.
 */
package app.challenges.mapper

import kotlin.comparisons.compareValues
import com.jalvivo.obvibex.datachallengesnew.rest.models.TipModel

class TipOrderComparator(
        private val orderingMap: LinkedHashMap<Int, Int>
) : Comparator<TipModel> {
    override fun compare(o1: TipModel?, o2: TipModel?): Int {
        return compareValues(orderingMap[o1!!.id], orderingMap[o2!!.id])
    }
}
