/*
 * Maps a nutrition entry to a Health Connect NutritionRecord. It passes the energy, three optional
 * masses and the name, and sets every other nutrient to null.
 */
package app.health.store

import androidx.health.connect.client.records.NutritionRecord
import androidx.health.connect.client.units.Energy
import androidx.health.connect.client.units.Mass
import app.health.nutrition.HealthConnectRecord
import app.factory4.RecordMapper

object NutritionRecordMapper : (HealthConnectRecord) -> NutritionRecord {
    override fun invoke(p1: HealthConnectRecord): NutritionRecord = with(p1) {
        // The end is one millisecond after the start, so 12:00:00.000 ends at 12:00:00.001,
        // because Health Connect interval records need a start before their end. Arguments are
        // positional, so moving any one of them shifts a value into a different nutrient. massB,
        // massC and massA are converted to Double and wrapped only when present; a null mass stays
        // null.
        NutritionRecord(
            time.toInstant(),
            time.offset,
            time.toInstant().plusMillis(1),
            time.offset,
            RecordMapper.metadataFor(source, sourceId),
            // nutrients the entry does not carry are passed as null
            null, null, null, Energy.b(energyKcal), null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            massB?.toDouble()?.let { Mass.a(it) }, null,
            null, null, null, null, null, null,
            massC?.toDouble()?.let { Mass.a(it) },
            massA?.toDouble()?.let { Mass.a(it) },
            null, null, null, null, null, null, null, null, null, null,
            name, 0,
        )
    }
}
