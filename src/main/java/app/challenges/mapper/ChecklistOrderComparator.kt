/*
 * Sorts checklists by the value orderingMap holds for each id. An id missing from the map gives
 * null, which compareValues puts first.
 */
package app.challenges.mapper

import kotlin.comparisons.compareValues
import com.jalvivo.obvibex.datachallengesnew.rest.models.ChecklistModel

class ChecklistOrderComparator(
        private val orderingMap: LinkedHashMap<Int, Int>
) : Comparator<ChecklistModel> {
    override fun compare(o1: ChecklistModel?, o2: ChecklistModel?): Int {
        return compareValues(orderingMap[o1!!.id], orderingMap[o2!!.id])
    }
}
