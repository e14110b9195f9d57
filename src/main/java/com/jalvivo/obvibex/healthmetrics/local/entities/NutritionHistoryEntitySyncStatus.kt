package com.jalvivo.obvibex.healthmetrics.local.entities

/**
 * Sync state of a stored nutrition entry against Health Connect: newly created, updated since the
 * last sync, archived (to be deleted there), or synced. Room stores the constant name as text.
 */
enum class NutritionHistoryEntitySyncStatus {
    CREATED,
    UPDATED,
    ARCHIVED,
    SYNCED
}
