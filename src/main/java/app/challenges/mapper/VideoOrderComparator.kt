/*
 * Sorts videos by the value orderingMap holds for each id. A missing id gives null, which
 * compareValues puts first.
 */
package app.challenges.mapper

import kotlin.comparisons.compareValues
import com.jalvivo.obvibex.datachallengesnew.rest.models.VideoModel

class VideoOrderComparator(
        private val orderingMap: LinkedHashMap<Int, Int>
) : Comparator<VideoModel> {
    override fun compare(o1: VideoModel?, o2: VideoModel?): Int {
        return compareValues(orderingMap[o1!!.id], orderingMap[o2!!.id])
    }
}
