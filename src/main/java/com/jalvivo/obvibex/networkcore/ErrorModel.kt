/*
 * Holds the single required message string read from an error JSON body.
 */
package com.jalvivo.obvibex.networkcore

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorModel(
    @Json(name = "message")
    val message: String
)
