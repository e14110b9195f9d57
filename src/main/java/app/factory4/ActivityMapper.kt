/*
 * Maps stored custom-activity history rows to tracked entries one for one, in input order. The
 * single-row form wraps the row in a list and takes the first result.
 */
package app.factory4

import app.health.entities.CustomActivityHistoryEntity
import app.health.model.CustomActivityHistoryEntry

internal object ActivityMapper {
    fun toActivityDataPoints(entities: List<CustomActivityHistoryEntity>): ArrayList<CustomActivityHistoryEntry> =
        entities.mapTo(ArrayList(entities.size)) { entity ->
            entity.run {
                // Duration is whole minutes by integer division, raised to at least 1: 59 seconds
                // gives 1, and 150 seconds gives 2.
                CustomActivityHistoryEntry(
                    uuid, createdAt, day, caloriesBurned, (durationSeconds / 60).coerceAtLeast(1),
                    customActivityId, customActivityTitle
                )
            }
        }

    /** One stored history row as a tracked entry (the same mapping as the list's). */
    fun mapFromHistory(entity: CustomActivityHistoryEntity): CustomActivityHistoryEntry =
        toActivityDataPoints(listOf(entity)).first()
}
