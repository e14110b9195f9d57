/*
 * Data class mapped by Moshi to a JSON object with five snake_case keys; each is a nullable
 * string, so an absent or null key gives null.
 */
package com.jalvivo.obvibex.cyrinor.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HardwareInfoModel(
    @Json(name = "hardware_version") val hardwareVersion: String?,
    @Json(name = "band_version") val bandVersion: String?,
    @Json(name = "strap_version") val strapVersion: String?,
    @Json(name = "cover_version") val coverVersion: String?,
    @Json(name = "package_version") val packageVersion: String?
)
