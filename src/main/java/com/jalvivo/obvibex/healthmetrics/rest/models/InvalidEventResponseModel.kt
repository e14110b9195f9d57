/*
 * Pairs an entry's uuid with a description; both are required non-null strings read from JSON keys
 * of the same name.
 */
package com.jalvivo.obvibex.healthmetrics.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvalidEventResponseModel(

    @Json(name = "uuid") val uuid: String,

    @Json(name = "description") val description: String
)
