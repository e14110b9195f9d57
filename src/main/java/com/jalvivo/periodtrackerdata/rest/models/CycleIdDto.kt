/*
 * Wraps a single string id under the JSON key id.
 */
package com.jalvivo.periodtrackerdata.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CycleIdDto(
    @Json(name = "id")
    val id: String
)
