/*
 * Orders heart-rate samples by ascending time; equal times compare as zero, leaving their relative
 * order to the sort.
 */
package app.bracelets.mapping

import heartrate.model.HeartRateSamplesSet

class SyncHistoryComparator : Comparator<HeartRateSamplesSet.Sample> {
    override fun compare(o1: HeartRateSamplesSet.Sample, o2: HeartRateSamplesSet.Sample) =
        compareValues(o1.time, o2.time)
}
