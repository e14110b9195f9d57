/*
 * JSON object with a single required mac_address string.
 */
package com.jalvivo.obvibex.cyrinor.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HardwareProductRequestModel(
    @Json(name = "mac_address") val macAddress: String
)
