/*
 * Wraps a history entry as the JSON "value" next to an "operation" and a "path" string.
 */
package com.jalvivo.obvibex.data.calories.remote.dto.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalorieTrackerHistoryEntryOperationRestRequest(
    @Json(name = "operation") val operation: Operation,
    @Json(name = "path") val path: String,
    @Json(name = "value") val historyEntry: CalorieTrackerHistoryEntryModel,
)
