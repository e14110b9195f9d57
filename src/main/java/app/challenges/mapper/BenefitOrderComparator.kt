/*
 * Sorts benefits by the value orderingMap holds for each id. An id missing from the map gives
 * null, which compareValues puts first.
 */
package app.challenges.mapper

import kotlin.comparisons.compareValues
import com.jalvivo.obvibex.datachallengesnew.rest.models.BenefitModel

class BenefitOrderComparator(
        private val orderingMap: LinkedHashMap<Int, Int>
) : Comparator<BenefitModel> {
    override fun compare(o1: BenefitModel?, o2: BenefitModel?): Int {
        return compareValues(orderingMap[o1!!.id], orderingMap[o2!!.id])
    }
}
