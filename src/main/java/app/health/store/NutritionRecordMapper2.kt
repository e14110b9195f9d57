/*
 * Builds a Health Connect BodyFatRecord from a body fat history entry and wraps the stored
 * percentage in Percentage. The record's metadata comes from RecordMapper.metadataFor, using the
 * entry's source and record id. The constructor only forwards its reference details to
 * FunctionReferenceImpl.
 */
package app.health.store

import androidx.health.connect.client.units.Percentage
import app.factory4.RecordMapper
import kotlin.jvm.internal.FunctionReferenceImpl
import allevel.BodyFatHistoryEntry
import androidx.health.connect.client.records.BodyFatRecord

// Bound function reference that turns a body fat entry into a Health Connect record.
class NutritionRecordMapper2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<BodyFatHistoryEntry, BodyFatRecord> {

    override fun invoke(entry: BodyFatHistoryEntry): BodyFatRecord {
        // Both the time and the offset come from loggedAt. For example, 08:00+02:00 yields the
        // instant 06:00Z and the offset +02:00.
        return BodyFatRecord(
            entry.loggedAt.toInstant(),
            entry.loggedAt.offset,
            Percentage(entry.bodyFatPercentage),
            RecordMapper.metadataFor(entry.source, entry.recordId),
        )
    }

}
