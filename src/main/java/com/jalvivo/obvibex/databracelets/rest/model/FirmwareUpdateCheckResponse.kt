/*
 * Holds the result of a firmware update check: the new version string and its description, both
 * required.
 */
package com.jalvivo.obvibex.databracelets.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirmwareUpdateCheckResponse(
    @Json(name = "new_version") val newVersion: String,
    @Json(name = "description") val description: String
)
