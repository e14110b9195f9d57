package com.jalvivo.obvibex.datatrainings.rest.models.history

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * "invalid" is required and non-null. Parsing fails when it is absent or null.
 */
@JsonClass(generateAdapter = true)
data class EventResponse(
    @Json(name = "invalid")
    val invalid: List<InvalidEvent>
)
