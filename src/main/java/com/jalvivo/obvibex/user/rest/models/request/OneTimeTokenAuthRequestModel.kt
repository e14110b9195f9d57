/*
 * Authentication request pairing a DeviceRequestModel under "device" with a one-time token string
 * under "ott".
 */
package com.jalvivo.obvibex.user.rest.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OneTimeTokenAuthRequestModel(
    @Json(name = "device") public val device: DeviceRequestModel,
    @Json(name = "ott") public val oneTimeToken: String,
)
