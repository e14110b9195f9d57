/*
 * Request body carrying a bracelet's MAC address, current firmware version and reinstall flag,
 * which Moshi maps to snake_case JSON keys.
 */
package com.jalvivo.obvibex.databracelets.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirmwareUpdateRequestModel(
    @Json(name = "mac_address") val macAddress: String,
    @Json(name = "firmware_version") val currentFirmwareVersion: String,
    @Json(name = "reinstall") val reinstall: Boolean
)
