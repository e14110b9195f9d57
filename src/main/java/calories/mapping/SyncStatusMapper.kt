package calories.mapping

import com.jalvivo.obvibex.data.calorie.common.local.entities.CalorieTrackerEntrySyncStatusEntity

/**
 * Utility object for converting string keys into [CalorieTrackerEntrySyncStatusEntity] enums.
 */
object SyncStatusMapper {

    /**
     * Converts a string representation of a sync status into the corresponding enum.
     *
     * @param value The string value representing a sync status (case-sensitive).
     * @return A [CalorieTrackerEntrySyncStatusEntity] matching the provided key.
     * @throws IllegalArgumentException If the key does not match a known sync status.
     *
     * Supported mappings:
     * - "archived" → [CalorieTrackerEntrySyncStatusEntity.ARCHIVED]
     * - "synced" → [CalorieTrackerEntrySyncStatusEntity.SYNCED]
     * - "updated" → [CalorieTrackerEntrySyncStatusEntity.UPDATED]
     * - "created" → [CalorieTrackerEntrySyncStatusEntity.CREATED]
     */
    fun fromSyncStatusKey(value: String): CalorieTrackerEntrySyncStatusEntity {
        // Exact, case-sensitive match. Any other value, including an empty string, throws
        // IllegalArgumentException rather than defaulting the way ServingTypeMapper.fromKey does.
        return when (value){
            "archived" -> CalorieTrackerEntrySyncStatusEntity.ARCHIVED
            "synced" -> CalorieTrackerEntrySyncStatusEntity.SYNCED
            "updated" -> CalorieTrackerEntrySyncStatusEntity.UPDATED
            "created" -> CalorieTrackerEntrySyncStatusEntity.CREATED
            else -> throw IllegalArgumentException("Not a valid dish type key: $value")
        }
    }
}
