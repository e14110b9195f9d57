/*
 * Sorts feedbacks by the value orderingMap holds for each id. An id missing from the map gives
 * null, which compareValues puts first.
 */
package app.challenges.mapper

import kotlin.comparisons.compareValues
import com.jalvivo.obvibex.datachallengesnew.rest.models.FeedbackModel

class FeedbackOrderComparator(
        private val orderingMap: LinkedHashMap<Int, Int>
) : Comparator<FeedbackModel> {
    override fun compare(o1: FeedbackModel?, o2: FeedbackModel?): Int {
        return compareValues(orderingMap[o1!!.id], orderingMap[o2!!.id])
    }
}
