/*
 * Extension that merges stored and incoming heart-rate sample sets through
 * DataMerger.mergeEntries. It passes each set's start and end time, the write and read mapping
 * functions, and MostEntriesSelector to choose among entries.
 */
package healthmetrics.repository

import app.effects3.DatabaseQueryFunction
import app.effects3.EntityMapperFunction
import app.health.model.DataMerger
import app.health.model.MergingResult
import heartrate.model.HeartRateSamplesSet

fun DataMerger.mergeSessions(
    existingData: List<HeartRateSamplesSet>,
    newData: List<HeartRateSamplesSet>,
): MergingResult<HeartRateSamplesSet> {
    return mergeEntries(
        existingData = existingData,
        newData = newData,
        startTime = HeartRateSamplesSet::startTime,
        endTime = HeartRateSamplesSet::endTime,
        mapForWriting = DatabaseQueryFunction(2),
        mapForReading = EntityMapperFunction(1),
        entriesSelector = MostEntriesSelector(),
    )
}
