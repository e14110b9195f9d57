/*
 * Picks the HeartRateSamplesSet with more samples; equal counts keep the first, so 3 versus 3
 * returns firstValue, and 2 versus 4 returns secondValue.
 */
package healthmetrics.repository

import heartrate.model.HeartRateSamplesSet

internal class MostEntriesSelector : (HeartRateSamplesSet, HeartRateSamplesSet) -> HeartRateSamplesSet {
    override fun invoke(
        firstValue: HeartRateSamplesSet,
        secondValue: HeartRateSamplesSet
    ): HeartRateSamplesSet = if (firstValue.samples.size >= secondValue.samples.size) {
        firstValue
    } else {
        secondValue
    }
}
