package com.jalvivo.obvibex.healthmetrics.rest.models

import json.Json
import json.JsonClass

/**
 * The invalid list is required and non-null, but may be empty.
 */
@JsonClass(generateAdapter = true)
data class EventResponseModel(

    @Json(name = "invalid") val invalidEntries: List<InvalidEventResponseModel>
)
