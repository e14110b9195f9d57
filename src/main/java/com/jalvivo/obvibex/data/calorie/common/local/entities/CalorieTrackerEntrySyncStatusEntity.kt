/*
 * Sync states of a calorie tracker entry, each paired with a lowercase string value.
 */
package com.jalvivo.obvibex.data.calorie.common.local.entities

enum class CalorieTrackerEntrySyncStatusEntity(val value: String) {
    SYNCED("synced"),
    ARCHIVED("archived"),
    UPDATED("updated"),
    CREATED("created"),
}
