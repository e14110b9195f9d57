/*
 * Holds the list of entries found under the JSON key invalid; the list is required and may not be
 * null.
 */
package com.jalvivo.obvibex.healthmetrics.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventResponseModel(

    @Json(name = "invalid") val invalidEntries: List<InvalidEventResponseModel>
)
