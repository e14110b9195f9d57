package com.jalvivo.obvibex.data.calories.remote.dto.request

import com.squareup.moshi.Json

/**
 * The "operation" of a CalorieTrackerHistoryEntryOperationRestRequest. Entries are the ones
 * CalorieTrackerRestStore sends; the request's operation/path/value triple is a JSON Patch
 * operation, so the wire names are JSON Patch's "add", "remove" and "replace".
 */
enum class Operation {
    @Json(name = "add")
    ADD,

    @Json(name = "remove")
    REMOVE,

    @Json(name = "replace")
    REPLACE,
}
