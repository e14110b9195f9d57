/*
 * Maps a weight history entry to a Health Connect WeightRecord. It passes the logged instant with
 * its offset and wraps weightKg in Mass.kilograms.
 */
package app.health.store

import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.units.Mass
import app.factory4.RecordMapper
import allevel.WeightHistoryEntry

object MassRecordMapper : (WeightHistoryEntry) -> WeightRecord {
    override fun invoke(p1: WeightHistoryEntry): WeightRecord = with(p1) {
        // Metadata is keyed by recordId and source.
        WeightRecord(
            loggedAt.toInstant(),
            loggedAt.offset,
            Mass.kilograms(weightKg),
            RecordMapper.metadataFor(source, recordId),
        )
    }
}
