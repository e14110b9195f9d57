package com.jalvivo.obvibex.data.calories.remote.dto.request

/**
 * The "operation" of a CalorieTrackerHistoryEntryOperationRestRequest; the entries are the ones
 * CalorieTrackerRestStore sends.
 */
enum class Operation {
    ADD,
    REMOVE,
    REPLACE,
}
