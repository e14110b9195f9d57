/*
 * Converts every row from loadAllHrpData into a BpmRecord, reading its stamp as epoch seconds.
 */
package app.band

import java.time.Instant
import braceletdata.BpmRecord

fun loadBpmRecords(store: BandSdkInnerDbStoreImpl): List<BpmRecord> {

    return store.dao
        .loadAllHrpData()
        .map {
            // The offset is fetched for each row, so every sample gets the current offset rather
            // than the one in force when it was taken.
            val offset = store.dataMapper.timeProvider.getZoneOffset()
            BpmRecord(
                time = Instant
                    .ofEpochSecond(it.dateStampByRealSample)
                    .atOffset(offset),
                bpm = it.value,
                userId = it.userID
            )
        }
}
