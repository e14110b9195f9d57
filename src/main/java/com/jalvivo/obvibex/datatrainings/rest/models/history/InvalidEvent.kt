/*
 * Pairs an event's uuid with a description of why it was rejected; both are required JSON strings.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.history

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvalidEvent(
    @Json(name = "uuid")
    val uuid: String,
    @Json(name = "description")
    val description: String
)
