/*
 * A request body carrying one required MAC address under "mac_address".
 */
package com.jalvivo.obvibex.databracelets.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class HardwareProductRequestModel(
    @Json(name = "mac_address") val macAddress: String
)
