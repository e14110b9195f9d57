/*
 * Orders items by the time of HeartRateSamplesSet.Sample, casting each generic argument to that
 * type before comparing.
 */
package di.factory2

import java.util.Comparator
import kotlin.comparisons.compareValues
import heartrate.model.HeartRateSamplesSet

class ItemNameComparator<T> : Comparator<T> {

    override fun compare(sample1: T, sample2: T): Int {
        return compareValues(
            (sample1 as HeartRateSamplesSet.Sample).time,
            (sample2 as HeartRateSamplesSet.Sample).time
        )
    }
}
