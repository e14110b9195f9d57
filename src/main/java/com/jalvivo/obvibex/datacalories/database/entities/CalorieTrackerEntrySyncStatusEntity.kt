/*
 * Enumerates the sync states of a calorie tracker entry, each carrying a lowercase string value.
 */
package com.jalvivo.obvibex.datacalories.database.entities

enum class CalorieTrackerEntrySyncStatusEntity(val value: String) {
    SYNCED("synced"),
    ARCHIVED("archived"),
    UPDATED("updated"),
    CREATED("created")
}
