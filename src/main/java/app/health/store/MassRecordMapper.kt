package app.health.store

import androidx.health.connect.client.units.Mass
import app.factory4.RecordMapper
import allevel.WeightHistoryEntry

object MassRecordMapper : (WeightHistoryEntry) -> z7.h1_2 {
    override fun invoke(p1: WeightHistoryEntry): z7.h1_2 = with(p1) {
        // Instant and offset both come from loggedAt; metadata is keyed by recordId.
        z7.h1_2(
            loggedAt.toInstant(),
            loggedAt.offset,
            Mass.b(weightKg),
            RecordMapper.metadataFor(source, recordId),
        )
    }
}
